package com.telvinor.plot.ui.home.fragments

import android.os.Bundle
import com.google.android.gms.common.api.GoogleApiClient

class HomeFragmentConnectionCallbacks(private val fragment: HomeFragment) : GoogleApiClient.ConnectionCallbacks{
    override fun onConnected(p0: Bundle?) {
        // Blocks the calling thread for one second before location updates are requested on the UI
        // thread.
        Thread.sleep(1000)
        // requireActivity throws if the fragment is no longer attached when the delay ends.
        fragment.requireActivity().runOnUiThread {
            fragment.locationUpdates()
        }
    }

    override fun onConnectionSuspended(p0: Int) {
        // Throws NotImplementedError whenever the connection is suspended.
        TODO("not implemented")
    }

}
