// Replacement for Google-Directions-Android's AbstractRouting: the real one asks Google's
// directions service, which can't be reached here. This one makes the straight route through the
// waypoints, with its real length, and hands it to the listener on the main thread as the real
// task does: onRoutingStart at once, then onRoutingSuccess (or onRoutingFailure with fewer than
// two waypoints) unless cancel() comes first.
package com.directions.route;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractRouting {

    public enum TravelMode {
        DRIVING
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RoutingListener listener;
    private final List<LatLng> waypoints;
    private Runnable pending;
    private boolean executed;

    protected AbstractRouting(RoutingListener listener, LatLng[] waypoints) {
        this.listener = listener;
        this.waypoints = waypoints == null ? new ArrayList<>() : Arrays.asList(waypoints);
    }

    /** Starts the request; a Routing runs once only. */
    public void execute() {
        if (executed) throw new IllegalStateException("Cannot execute task: the task has already been executed");
        executed = true;
        if (listener != null) listener.onRoutingStart();
        pending = () -> {
            pending = null;
            if (listener == null) return;
            if (waypoints.size() < 2) {
                listener.onRoutingFailure(new RouteException("A route needs at least two waypoints"));
                return;
            }
            ArrayList<Route> routes = new ArrayList<>();
            routes.add(straightRoute());
            listener.onRoutingSuccess(routes, 0);
        };
        main.post(pending);
    }

    /** Stops a delivery still pending; false when there is none. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (pending == null) return false;
        main.removeCallbacks(pending);
        pending = null;
        if (listener != null) listener.onRoutingCancelled();
        return true;
    }

    private Route straightRoute() {
        double metres = 0;
        float[] result = new float[1];
        for (int i = 1; i < waypoints.size(); i++) {
            LatLng a = waypoints.get(i - 1);
            LatLng b = waypoints.get(i);
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
            metres += result[0];
        }
        return new Route(new ArrayList<>(waypoints), (int) Math.round(metres));
    }
}
