// Replacement for Google-Directions-Android's Routing and its Builder (see AbstractRouting for
// what it does). Travel mode and API key are accepted and not kept: a straight route needs neither.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

public class Routing extends AbstractRouting {

    private Routing(RoutingListener listener, LatLng[] waypoints) {
        super(listener, waypoints);
    }

    public static class Builder {
        private RoutingListener listener;
        private LatLng[] waypoints;

        public Builder travelMode(TravelMode travelMode) {
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = points;
            return this;
        }

        public Builder key(String key) {
            return this;
        }

        public Routing build() {
            return new Routing(listener, waypoints);
        }
    }
}
