package com.telvinor.plot.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

object ExternalChromeCustomTabs {

    /**
     * Opens the page in the user's browser. Nothing happens when no app can show it.
     */
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A non-Activity context, such as the application, needs NEW_TASK or startActivity throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only logged; the caller is not told that nothing opened.
            Log.e("ExternalChromeCustomTabs", "no browser for $url")
        }
    }
}
