/*
 * Single-method listener that CustomCluster calls after each camera-idle event.
 */
package com.telvinor.plot.ui.home

interface IOnCameraIdleCallback {
    fun onCameraIdle()
}
