// Replacement for Google-Directions-Android's Route: the points of a route and its length.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

public class Route {
    private final List<LatLng> points;
    private final int distanceValue;

    public Route(List<LatLng> points, int distanceValue) {
        this.points = Collections.unmodifiableList(points);
        this.distanceValue = distanceValue;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** The length in metres. */
    public int getDistanceValue() {
        return distanceValue;
    }
}
