// Stand-in for Google Play services' CameraUpdate: a camera move, made by CameraUpdateFactory.
// It works out the new CameraPosition from the current one and the map view's size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The position after this update; a zoom of NaN keeps the current zoom. */
    CameraPosition apply(CameraPosition current, int widthPx, int heightPx, float density) {
        if (bounds == null) {
            return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom, current.tilt, current.bearing);
        }
        double west = GoogleMap.mercatorX(bounds.southwest.longitude);
        double east = GoogleMap.mercatorX(bounds.northeast.longitude);
        double north = GoogleMap.mercatorY(bounds.northeast.latitude);
        double south = GoogleMap.mercatorY(bounds.southwest.latitude);
        double tile = GoogleMap.TILE_DP * density;
        double zoomX = Math.log(Math.max(1, widthPx - 2 * padding) / ((east - west) * tile)) / Math.log(2);
        double zoomY = Math.log(Math.max(1, heightPx - 2 * padding) / ((south - north) * tile)) / Math.log(2);
        LatLng center = GoogleMap.fromMercator((west + east) / 2, (north + south) / 2);
        return new CameraPosition(center, (float) Math.min(zoomX, zoomY), current.tilt, current.bearing);
    }
}
