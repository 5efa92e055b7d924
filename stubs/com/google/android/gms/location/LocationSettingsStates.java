// Stand-in for Google Play services' LocationSettingsStates: which location providers are usable,
// as a settings result reports them.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.LocationManager;

public final class LocationSettingsStates {
    static final String EXTRA_GPS_USABLE = "com.google.android.gms.location.GPS_USABLE";
    static final String EXTRA_NETWORK_USABLE = "com.google.android.gms.location.NETWORK_USABLE";

    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    static LocationSettingsStates of(LocationManager manager) {
        return new LocationSettingsStates(
                manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** The states carried by a settings result intent, or null when it carries none. */
    public static LocationSettingsStates fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_GPS_USABLE)) return null;
        return new LocationSettingsStates(intent.getBooleanExtra(EXTRA_GPS_USABLE, false),
                intent.getBooleanExtra(EXTRA_NETWORK_USABLE, false));
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }
}
