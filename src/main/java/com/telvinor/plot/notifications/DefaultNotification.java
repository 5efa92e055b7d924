/*
 * Builds and posts a text notification whose tap opens NotificationActivity with the given module
 * string as its "item" extra, and cancels notifications by id. The short overload passes the
 * system default notification sound to the long one. The long one sets up the builder, the tap
 * intent and the expanded text style, creates a per-id channel on Android O and later, and then
 * posts. The same id serves as the channel suffix, the request code and the notification id, so
 * posting twice with one id replaces the earlier notification.
 */
package com.telvinor.plot.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telvinor.plot.NotificationActivity;
import com.telvinor.plot.R;

public class DefaultNotification {
    public static void showNotification(Context context, int id, String title, String content, String module) {
        showNotification(context, id, title, content, module, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    public static void showNotification(Context context, int id, String title, String content, String module,
                                        Uri ringtone) {
        NotificationCompat.Builder mBuilder;
        // The channel id comes from the notification id, so id 7 gives "channel_7"; it must match
        // the channel created below on O and later or nothing is shown there.
        mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "channel_" + id);
        Intent resultIntent = new Intent(context.getApplicationContext(), NotificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("item", module);
        resultIntent.putExtras(bundle);
        // The notification's id is the request code, so each notification keeps its own
        // PendingIntent and "item" extra.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context, id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(content);
        bigTextStyle.setBigContentTitle(title);
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        // PRIORITY_MAX only affects devices before Android O; on O and later the channel's
        // IMPORTANCE_DEFAULT decides how the notification is presented.
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setSound(ringtone);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "channel_" + id, "Plot Park", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setSound(ringtone, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            // Creating a channel whose id already exists does not change its sound, so the
            // ringtone passed on the first call for an id stays in effect for later calls with
            // that id.
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.notify(id, mBuilder.build());
    }

     /*
      * Dismiss notification with id
      * */
    public static void dismissNotification(Context context, int notificationId) {
        // Exceptions from cancelling are caught and ignored, so callers get no signal if the
        // cancel fails.
        try {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.cancel(notificationId);
        }catch (Exception e)
        {}


    }
}
