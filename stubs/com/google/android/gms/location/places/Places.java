// Stand-in for the old Google Play services Places API entry point: only the two Api tokens that a
// GoogleApiClient is built with. Place pickers come from com.google.android.libraries.places.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {
    public static final Api<?> GEO_DATA_API = new Api<Object>("Places.GEO_DATA_API");
    public static final Api<?> PLACE_DETECTION_API = new Api<Object>("Places.PLACE_DETECTION_API");

    private Places() {
    }
}
