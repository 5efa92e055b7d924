/*
 * Reads the display size in pixels from the activity's display metrics.
 */
package com.telvinor.plot.utils

import android.app.Activity

/**
 * Screen size in pixels.
 */
object ScreenUtils {

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
