package com.telvinor.plot.utils

import android.content.Context
import android.net.ConnectivityManager
import com.telvinor.plot.AppController

/**
 * Tells whether the device has a connected network at the moment of the call.
 */
class ConnectionDetector private constructor() {

    val isConnectingToInternet: Boolean
        get() {
            val manager = AppController.context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null, which counts as not connected.
            val info = manager.activeNetworkInfo
            return info != null && info.isConnected
        }

    companion object {
        /**
         * Holds no state; every read asks ConnectivityManager afresh.
         */
        private val instance = ConnectionDetector()

        @JvmStatic
        fun getInstance(): ConnectionDetector = instance
    }
}
