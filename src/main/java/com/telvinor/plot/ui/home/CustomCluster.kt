/*
 * Cluster manager that, each time the map camera goes idle, runs the library's own idle handling
 * first and then notifies cameraIdleCallback.
 */
package com.telvinor.plot.ui.home

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

class CustomCluster<T : ClusterItem>(
    context: Context,
    googleMap: GoogleMap,
    private val cameraIdleCallback: IOnCameraIdleCallback
) : ClusterManager<T>(context, googleMap) {
    override fun onCameraIdle() {
        super.onCameraIdle()
        cameraIdleCallback.onCameraIdle()
    }
}
