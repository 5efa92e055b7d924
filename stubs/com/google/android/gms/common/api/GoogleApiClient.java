// Stand-in for Google Play services' GoogleApiClient: records the APIs it is built with and
// "connects" on the device itself (there is no Play services app to bind to). Connection
// callbacks get onConnected on the main thread; with auto-manage it connects when the activity
// starts and disconnects when it stops.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /**
         * Never called in this stub; the real client calls it when its service connection is lost.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final List<Api<?>> apis = new ArrayList<>();
        private FragmentActivity autoManageActivity;

        public Builder(Context context) {
        }

        public Builder addApi(Api<?> api) {
            apis.add(api);
            return this;
        }

        /** The listener is not kept: connecting on the device never fails. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManageActivity = activity;
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(apis);
            if (autoManageActivity != null) client.autoManage(autoManageActivity);
            return client;
        }
    }

    private final List<Api<?>> apis;
    private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;
    private FragmentActivity managedBy;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) connect();
        else if (event == Lifecycle.Event.ON_STOP) disconnect();
    };

    private GoogleApiClient(List<Api<?>> apis) {
        this.apis = new ArrayList<>(apis);
    }

    private void autoManage(FragmentActivity activity) {
        managedBy = activity;
        activity.getLifecycle().addObserver(lifecycleObserver);
    }

    public boolean hasConnectedApi(Api<?> api) {
        return connected && apis.contains(api);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        if (connected) return;
        connected = true;
        for (ConnectionCallbacks cb : new ArrayList<>(callbacks)) notifyConnected(cb);
    }

    public void disconnect() {
        connected = false;
    }

    /** Like the real client, a callback registered on a connected client hears onConnected at once. */
    public void registerConnectionCallbacks(ConnectionCallbacks cb) {
        callbacks.add(cb);
        if (connected) notifyConnected(cb);
    }

    public void stopAutoManage(FragmentActivity activity) {
        if (managedBy == activity) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            managedBy = null;
        }
    }

    private void notifyConnected(ConnectionCallbacks cb) {
        main.post(() -> {
            if (connected && callbacks.contains(cb)) cb.onConnected(null);
        });
    }
}
