// Stand-in for Google Play services' BitmapDescriptor: the image of a marker. getBitmap() is the
// stand-in's own, for the map view that draws the marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
