// Stand-in for Google Play services' Polygon: a polygon on a GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fixed once made; the real Polygon has setters such as setPoints and setFillColor.
 */
public final class Polygon {
    private final List<LatLng> points;
    private final int strokeColor;
    private final int fillColor;

    /** Made by GoogleMap.addPolygon. */
    public Polygon(PolygonOptions options) {
        points = Collections.unmodifiableList(new ArrayList<>(options.getPoints()));
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}
