/*
 * Turns incoming push data payloads into local notifications, and re-registers when the messaging
 * token changes. onMessageReceived stores the service as the context, then processNotificationData
 * reads the "item" key and routes by login state. For a logged-in user, news and activity items
 * each show a notification built from the "title" and "body" keys. The repository field is created
 * lazily because a message can arrive before onNewToken has run in this service instance.
 */
package com.telvinor.plot.notifications.firebase;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telvinor.plot.R;
import com.telvinor.plot.data.AppDataRepository;
import com.telvinor.plot.data.repos.RegisterNotificationRepository;
import com.telvinor.plot.models.NotificationItemTypes;
import com.telvinor.plot.notifications.DefaultNotification;

import io.reactivex.disposables.CompositeDisposable;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set on each incoming message and read by the handlers as the context for posting
     * notifications.
     */
    Context context;
    private AppDataRepository appDataRepository;

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        appDataRepository = new AppDataRepository();
        // An empty token is not stored, but the registration flag is still reset and registration
        // is still started.
        if (!TextUtils.isEmpty(refreshedToken))
            appDataRepository.setFirebaseToken(refreshedToken);
        appDataRepository.setNotificationRegistrationTokenUpdated(false);
        new RegisterNotificationRepository().registerNotification(
                new CompositeDisposable(), new AppDataRepository());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        context = this;
        processNotificationData(remoteMessage);
    }

    private void processNotificationData(RemoteMessage message) {

        // Any exception while routing, including one thrown by the handlers, is caught here and
        // the message ends without a notification.
        try {
            for (String key : message.getData().keySet()) {
                Log.e("Firebase Messaging", "push notification pay load data: " + key);
            }
            String item = message.getData().get("item");
            if (appDataRepository == null)
                appDataRepository = new AppDataRepository();

            if (!appDataRepository.isUserLoggedIn()) {
                handleNotificationNotLoggedIn(item, message);
            } else {
                handleNotificationLoggedIn(item, message);
            }
        } catch (Exception exception) {
        }
    }

    private void handleNotificationLoggedIn(String item, RemoteMessage message) {
        // A payload without an "item" key leaves item null, so this call throws and the catch in
        // processNotificationData ends handling; item values other than the two types are ignored.
        if (item.equals(NotificationItemTypes.NEWS)) {
            handleNewsNotification(message);
        } else if (item.equals(NotificationItemTypes.ACTIVITY)) {
            handleActivityNotification(message);
        }
    }

    private void handleNotificationNotLoggedIn(String item, RemoteMessage message) {

    }

    private void handleNewsNotification(RemoteMessage message) {
        String title = message.getData().get("title");
        String content = message.getData().get("body");
        // NEWS_ID is fixed, so each news message replaces the previous news notification instead
        // of adding another.
        DefaultNotification.showNotification(context, NotificationItemTypes.NEWS_ID, title, content, NotificationItemTypes.NEWS);

    }

    private void handleActivityNotification(RemoteMessage message) {
        String title = message.getData().get("title");
        String content = message.getData().get("body");
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // bundled sound plays instead of the default one.
        String soundFile = "android.resource://" + getPackageName() + "/" + R.raw.apply_successfully;
        Uri ringtone = Uri.parse(soundFile);
        DefaultNotification.showNotification(
                context, NotificationItemTypes.ACTIVITY_ID, title, content, NotificationItemTypes.ACTIVITY, ringtone);
    }
}
