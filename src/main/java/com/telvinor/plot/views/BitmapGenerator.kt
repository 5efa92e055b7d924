package com.telvinor.plot.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object BitmapGenerator {

    /**
     * Draws an inflated (unattached) view at its own wrap-content size into a map marker icon;
     * null when the view has no size.
     */
    fun fromView(view: View): BitmapDescriptor? {
        // UNSPECIFIED lets the view take its wrap-content size, with no parent to bound it.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        val width = view.measuredWidth
        val height = view.measuredHeight
        // createBitmap throws on a zero size.
        if (width <= 0 || height <= 0) return null
        // Without layout the view has no bounds and draws nothing.
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
