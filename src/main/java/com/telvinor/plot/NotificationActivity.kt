package com.telvinor.plot

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.notifications.DefaultNotification

/**
 * Notification activity
 */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing extras bundle throws here and is swallowed, so the launch below still
            // happens.
            val extras = intent.extras!!
            // The item extra picks which notification id to dismiss; unknown or missing values
            // dismiss none.
            when (extras.getString("item")) {
                "reservation_alarm" -> {
                    DefaultNotification.dismissNotification(this, 300)
                }
                "activity" -> {
                    DefaultNotification.dismissNotification(this, 200)
                }
                "news" -> {
                    DefaultNotification.dismissNotification(this, 100)
                    // Flags the news section so the next launch can open it.
                    AppDataRepository().setGoToNewsSection(true)
                }
            }

        } catch (e: Exception) {
        }
        // Always clears the task and restarts the launch screen, whatever the notification type.
        finishAffinity()
        LaunchActivity.startLaunchActivity(this)
    }

}
