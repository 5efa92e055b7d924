// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Android Service.
// Push messages come from Google's servers, which are not reached here; a caller (or test) that
// has a message or a new token hands it to onMessageReceived / onNewToken itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
