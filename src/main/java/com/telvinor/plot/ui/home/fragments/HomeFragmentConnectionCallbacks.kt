package com.telvinor.plot.ui.home.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.GoogleApiClient

class HomeFragmentConnectionCallbacks(private val fragment: HomeFragment) : GoogleApiClient.ConnectionCallbacks{
    override fun onConnected(p0: Bundle?) {
        // Waits one second without blocking the calling thread before location updates are requested
        // on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // requireActivity throws if the fragment is no longer attached when the delay ends.
            fragment.requireActivity().runOnUiThread {
                fragment.locationUpdates()
            }
        }, 1000)
    }

    override fun onConnectionSuspended(p0: Int) {
        // Throws NotImplementedError whenever the connection is suspended.
        TODO("not implemented")
    }

}
