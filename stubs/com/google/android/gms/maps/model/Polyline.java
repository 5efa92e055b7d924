// Stand-in for Google Play services' Polyline: a line on a GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Points, colour and width are fixed here; the real Polyline has setters for them.
 */
public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private boolean clickable;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(PolylineOptions options) {
        points = Collections.unmodifiableList(new ArrayList<>(options.getPoints()));
        color = options.getColor();
        width = options.getWidth();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
