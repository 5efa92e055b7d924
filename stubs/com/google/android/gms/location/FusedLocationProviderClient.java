// Stand-in for Google Play services' FusedLocationProviderClient: answers from Android's own
// LocationManager (GPS, then network), so the device position (or Robolectric's
// ShadowLocationManager) decides what the app sees.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    // One Android listener per app callback, shared by every client as in the real service.
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager manager;

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last known location of the GPS provider, else of the network provider; null when neither has one. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            Location last = null;
            for (String provider : providers()) {
                last = manager.getLastKnownLocation(provider);
                if (last != null) break;
            }
            source.setResult(last);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            removeListener(callback);
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Each fix comes alone in its result, and onLocationAvailability is never
                    // called, unlike the real client.
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            synchronized (LISTENERS) {
                LISTENERS.put(callback, listener);
            }
            for (String provider : providers()) {
                // Only the request's interval is used here, with no minimum distance; the real
                // client also honours its priority, fastest interval and smallest displacement. A
                // null looper means the main looper here, while the real client then calls back on
                // the calling thread.
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
            source.setResult(null);
        } catch (SecurityException e) {
            removeListener(callback);
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeListener(callback);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void removeListener(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) manager.removeUpdates(listener);
    }

    private List<String> providers() {
        List<String> all = manager.getAllProviders();
        List<String> usable = new ArrayList<>();
        for (String p : PROVIDERS) if (all.contains(p)) usable.add(p);
        return usable;
    }
}
