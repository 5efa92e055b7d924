/*
 * Pairs each notification type string with a numeric id: news 100, activity 200, reservation alarm
 * 300.
 */
package com.telvinor.plot.models

class NotificationItemTypes {
    companion object {
        const val NEWS = "news"
        const val NEWS_ID = 100
        const val ACTIVITY = "activity"
        const val ACTIVITY_ID = 200
        const val RESERVATION_ALARM = "reservation_alarm"
        const val RESERVATION_ALARM_ID = 300
    }
}
