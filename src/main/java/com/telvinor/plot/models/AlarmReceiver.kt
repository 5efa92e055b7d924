/*
 * Shows a reservation alarm notification for each received broadcast, with the title and text read
 * from the intent's extras.
 */
package com.telvinor.plot.models

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telvinor.plot.notifications.DefaultNotification

class AlarmReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        DefaultNotification.showNotification(
            context,
            NotificationItemTypes.RESERVATION_ALARM_ID,
            intent.getStringExtra(EXTRA_DATA_TITLE),
            intent.getStringExtra(EXTRA_DATA),
            NotificationItemTypes.RESERVATION_ALARM
        )
    }

    companion object {

        const val EXTRA_DATA = "EXTRA_DATA"
        /**
         * The key string differs from the constant's name, so senders should use these constants.
         * A missing extra passes null as the title or text.
         */
        const val EXTRA_DATA_TITLE = "EXTRA_TITLE"
    }
}
