/*
 * Reacts to a new messaging token by marking the stored registration as out of date and starting
 * registration again through RegisterNotificationRepository; the token passed in is not stored
 * here.
 */
package com.telvinor.plot.notifications.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.telvinor.plot.data.AppDataRepository;
import com.telvinor.plot.data.repos.RegisterNotificationRepository;

import io.reactivex.disposables.CompositeDisposable;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        AppDataRepository appDataRepository = new AppDataRepository();
        appDataRepository.setNotificationRegistrationTokenUpdated(false);
        new RegisterNotificationRepository().registerNotification(
                new CompositeDisposable(), new AppDataRepository());
    }
}
