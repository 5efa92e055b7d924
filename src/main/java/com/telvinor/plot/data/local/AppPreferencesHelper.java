/*
 * Stores each PreferencesHelper value under its own key in a single SharedPreferences file. Each
 * getter returns a fixed default when its key is absent, and each setter is a one-key edit.
 */
package com.telvinor.plot.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * PreferencesHelper kept in one private SharedPreferences file.
 */
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * These names are the keys that earlier runs wrote; renaming one makes its stored value
     * unreachable, and its getter falls back to the default.
     */
    private static final String PREF_NAME = "plot_preferences";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_LOGGED_IN_TYPE = "logged_in_type";
    private static final String KEY_GUIDE = "guide";
    private static final String KEY_GO_TO_NEWS_SECTION = "go_to_news_section";
    private static final String KEY_NOTIFICATION_TOKEN_UPDATED = "notification_token_updated";
    private static final String KEY_FIREBASE_TOKEN = "firebase_token";

    private final SharedPreferences preferences;

    public AppPreferencesHelper(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        // Returns an empty string, not null, before any token is saved or after clearPreferences.
        return preferences.getString(KEY_ACCESS_TOKEN, "");
    }

    @Override
    public void setAccessToken(String accessToken) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new token.
        preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getRefreshToken() {
        return preferences.getString(KEY_REFRESH_TOKEN, "");
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public int getLoggedInType() {
        return preferences.getInt(KEY_LOGGED_IN_TYPE, 0);
    }

    @Override
    public void setLoggedInType(int loggedInType) {
        preferences.edit().putInt(KEY_LOGGED_IN_TYPE, loggedInType).apply();
    }

    @Override
    public boolean getGuide() {
        // Defaults to true, so the guide counts as unseen on a fresh install.
        return preferences.getBoolean(KEY_GUIDE, true);
    }

    @Override
    public void setGuide(boolean guide) {
        preferences.edit().putBoolean(KEY_GUIDE, guide).apply();
    }

    @Override
    public boolean getGoToNewsSection() {
        return preferences.getBoolean(KEY_GO_TO_NEWS_SECTION, false);
    }

    @Override
    public void setGoToNewsSection(boolean goToNewsSection) {
        preferences.edit().putBoolean(KEY_GO_TO_NEWS_SECTION, goToNewsSection).apply();
    }

    @Override
    public boolean getNotificationRegistrationTokenUpdated() {
        return preferences.getBoolean(KEY_NOTIFICATION_TOKEN_UPDATED, false);
    }

    @Override
    public void setNotificationRegistrationTokenUpdated(boolean notificationRegistrationTokenUpdated) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_TOKEN_UPDATED, notificationRegistrationTokenUpdated).apply();
    }

    @Override
    public String getFirebaseToken() {
        return preferences.getString(KEY_FIREBASE_TOKEN, "");
    }

    @Override
    public void setFirebaseToken(String firebaseToken) {
        // Null is stored as an empty string, which keeps getFirebaseToken from returning null.
        preferences.edit().putString(KEY_FIREBASE_TOKEN, firebaseToken == null ? "" : firebaseToken).apply();
    }

    /**
     * Removes every stored value, so each getter returns its default afterwards.
     */
    @Override
    public void clearPreferences() {
        // Uses apply like the setters, so the removal is visible at once and written to disk
        // later.
        preferences.edit().clear().apply();
    }
}
