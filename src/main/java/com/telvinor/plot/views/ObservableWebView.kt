package com.telvinor.plot.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView that the terms and payment screens show their pages in.
 */
class ObservableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
