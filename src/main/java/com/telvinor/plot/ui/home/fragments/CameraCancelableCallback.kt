/*
 * Camera animation callback whose finish and cancel handlers do nothing.
 */
package com.telvinor.plot.ui.home.fragments

import com.google.android.gms.maps.GoogleMap

class CameraCancelableCallback :  GoogleMap.CancelableCallback{
    override fun onFinish() {

    }

    override fun onCancel() {

    }
}
