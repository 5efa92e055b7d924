// Stand-in for Firebase Analytics: events go to Google's servers in the real library. Here each
// event is written to the Android log with its parameters and kept in memory, readable through
// getLoggedEvents().
package com.google.firebase.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    @SuppressLint("StaticFieldLeak")
    private static FirebaseAnalytics instance;

    private final Context app;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static final class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String LOGIN = "login";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SEARCH = "search";
        public static final String SHARE = "share";
        public static final String SIGN_UP = "sign_up";
        public static final String VIEW_SEARCH_RESULTS = "view_search_results";

        private Event() {
        }
    }

    public static final class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String SCREEN_CLASS = "screen_class";

        private Param() {
        }
    }

    private FirebaseAnalytics(Context app) {
        this.app = app;
    }

    /** One instance per application. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new application context replaces the instance and its logged events; the real one
        // keeps a single instance per process.
        if (instance == null || instance.app != app) instance = new FirebaseAnalytics(app);
        return instance;
    }

    /**
     * Any name is logged and kept; the real logEvent drops names that break its rules, such as
     * those over 40 characters.
     */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        StringBuilder text = new StringBuilder(name);
        for (String key : copy.keySet()) text.append(' ').append(key).append('=').append(copy.get(key));
        Log.i(TAG, text.toString());
        synchronized (events) {
            events.add(Pair.create(name, copy));
        }
    }

    /** The events logged so far, oldest first: name and parameters. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
