// Stand-in for Google Play services' Marker: a marker on a GoogleMap; remove() takes it off the map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Runnable remover;

    /** Made by GoogleMap.addMarker; remover takes the marker out of the map's data. */
    public Marker(MarkerOptions options, Runnable remover) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.remover = remover;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        remover.run();
    }
}
