package com.telvinor.plot.utils

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R

object MapUtils {

    /**
     * URL of a Google static map centred on the point with a marker on it, as wide as the screen
     * and the given height in pixels.
     */
    fun getGooleMapStaticImage(latLng: LatLng, activity: Activity, height: String): String {
        val point = "${latLng.latitude},${latLng.longitude}"
        return "https://maps.googleapis.com/maps/api/staticmap?center=$point&zoom=16" +
                "&size=${ScreenUtils.getScreenWidth(activity)}x$height&markers=$point" +
                "&key=${activity.getString(R.string.google_maps_key)}"
    }
}
