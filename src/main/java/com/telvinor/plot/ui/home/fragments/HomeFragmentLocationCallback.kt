/*
 * Location callback that reads latitude and longitude from each result's latest location.
 */
package com.telvinor.plot.ui.home.fragments

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class HomeFragmentLocationCallback : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)
        // Throws NullPointerException if the result or its last location is null.
        val lat = locationResult?.lastLocation?.latitude!!
        val long = locationResult?.lastLocation?.longitude!!
    }
}
