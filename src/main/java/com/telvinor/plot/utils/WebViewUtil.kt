package com.telvinor.plot.utils

import android.webkit.CookieManager
import android.webkit.WebView

object WebViewUtil {

    /**
     * Drops the cached pages, history, form data and cookies, so the next load is fresh.
     */
    fun clearWebViewCache(webView: WebView) {
        // true also deletes the disk cache files.
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        // CookieManager is shared, so every WebView of the app loses its cookies.
        CookieManager.getInstance().removeAllCookies(null)
    }
}
