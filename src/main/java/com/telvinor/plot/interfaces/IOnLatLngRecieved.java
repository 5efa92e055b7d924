/*
 * Callback that hands a single map coordinate to its implementer as a LatLng.
 */
package com.telvinor.plot.interfaces;

import com.google.android.gms.maps.model.LatLng;

public interface IOnLatLngRecieved {
    void onLatLngReceived(LatLng latLng);
}
