package com.telvinor.plot.utils

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.AppController
import com.telvinor.plot.R
import okhttp3.HttpUrl

object MapUtils {

    /**
     * URL of a Google static map centred on the point with a marker on it, as wide as the screen
     * and the given height in pixels (on plot.server when it is set, as the app's other requests).
     */
    fun getGooleMapStaticImage(latLng: LatLng, activity: Activity, height: String): String {
        // One "lat,lng" string both centres the map and places the marker.
        val point = "${latLng.latitude},${latLng.longitude}"
        // size is screen width by height in pixels, e.g. 1080x300 for a 1080-pixel-wide screen and
        // height "300".
        return AppController.onServer(HttpUrl.get("https://maps.googleapis.com/maps/api/staticmap?center=$point&zoom=16" +
                "&size=${ScreenUtils.getScreenWidth(activity)}x$height&markers=$point" +
                "&key=${activity.getString(R.string.google_maps_key)}")).toString()
    }
}
