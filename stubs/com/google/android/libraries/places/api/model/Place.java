// Stand-in for the Places SDK's Place: a picked place, as AutocompleteActivity returns it.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    /** Null when the address could not be located. */
    public LatLng getLatLng() {
        return latLng;
    }
}
