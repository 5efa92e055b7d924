// Stand-in for Google Play services' SettingsClient: the location settings check completes
// successfully, with the states of the device's own location providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        // Always succeeds; real checks fail on unmet settings.
        source.setResult(new LocationSettingsResponse(LocationSettingsStates.of(manager)));
        return source.getTask();
    }
}
