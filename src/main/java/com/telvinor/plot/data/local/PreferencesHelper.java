package com.telvinor.plot.data.local;

/**
 * Small key-value state kept between runs: tokens, the logged-in type and a few flags.
 */
public interface PreferencesHelper {

    /**
     * The bare token, without the "Bearer " prefix that TokenProvider adds.
     */
    String getAccessToken();

    /**
     * Stored as given, with no prefix.
     */
    void setAccessToken(String accessToken);

    /**
     * Empty when none is stored. The session authenticator then logs out instead of refreshing.
     */
    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    /**
     * One of the LoggedInType values; 0 when nothing is stored.
     */
    int getLoggedInType();

    void setLoggedInType(int loggedInType);

    /**
     * Whether the user guide is still to be shown; true until it has been seen.
     */
    boolean getGuide();

    void setGuide(boolean guide);

    /**
     * False unless set.
     */
    boolean getGoToNewsSection();

    void setGoToNewsSection(boolean goToNewsSection);

    boolean getNotificationRegistrationTokenUpdated();

    void setNotificationRegistrationTokenUpdated(boolean notificationRegistrationTokenUpdated);

    /**
     * Never null; an empty string when no token is stored.
     */
    String getFirebaseToken();

    /**
     * Null is accepted and stored as an empty string.
     */
    void setFirebaseToken(String firebaseToken);

    /**
     * Also resets the guide flag, so the guide shows again.
     */
    void clearPreferences();
}
