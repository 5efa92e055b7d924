/*
 * Handles a tapped notification by dismissing the one named by the item extra, then restarting the
 * app from LaunchActivity.
 */
package com.telvinor.plot

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.models.NotificationItemTypes
import com.telvinor.plot.notifications.DefaultNotification

/**
 * Notification activity
 */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val extras = intent.extras!!
            // An unmatched item dismisses nothing; missing extras throw from !! and the empty
            // catch swallows it.
            when (extras.getString("item")) {
                NotificationItemTypes.RESERVATION_ALARM -> {
                    DefaultNotification.dismissNotification(this, NotificationItemTypes.RESERVATION_ALARM_ID)
                }
                NotificationItemTypes.ACTIVITY -> {
                    DefaultNotification.dismissNotification(this, NotificationItemTypes.ACTIVITY_ID)
                }
                NotificationItemTypes.NEWS -> {
                    DefaultNotification.dismissNotification(this, NotificationItemTypes.NEWS_ID)
                    // Only news also sets the go-to-news flag.
                    AppDataRepository().setGoToNewsSection(true)
                }
            }

        } catch (e: Exception) {
        }
        // Runs whether or not the lookup succeeded.
        finishAffinity()
        LaunchActivity.startLaunchActivity(this)
    }

}
