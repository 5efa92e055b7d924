/*
 * Callback contract through which a CircleView reports value changes and tracking start and stop.
 */
package com.ixvelia.clockview;

/**
 * Interfejs slu≈°aoca promene circle view-a
 */
public interface CircleViewChangeListener {

    void onPointsChanged(CircleView circleView, float points, float angle);

    void onStartTracking(CircleView circleView);

    void onStopTracking(CircleView circleView);
}
