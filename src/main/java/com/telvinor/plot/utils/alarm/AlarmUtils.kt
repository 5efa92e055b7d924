package com.telvinor.plot.utils.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.telvinor.plot.R
import com.telvinor.plot.models.AlarmDto
import com.telvinor.plot.models.AlarmReceiver
import com.telvinor.plot.models.ReservationDto
import java.util.Date

/**
 * The parking reminder: an AlarmManager broadcast to AlarmReceiver, which shows the notification.
 */
object AlarmUtils {

    /**
     * FLAG_IMMUTABLE exists from API 23; from Android 12 a PendingIntent without a mutability flag
     * throws.
     */
    private val FLAGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Sets the reminder for the reservation at the given time. Each alarm gets its own request
     * code, which the listener receives to store with the reservation id for stopAlarm.
     */
    fun startAlert(context: Context, time: Date, reservation: ReservationDto, listener: IOnAlarmAdded) {
        // Millis masked to 31 bits give a non-negative Int that repeats every 2^31 ms, about 24.8
        // days; two alarms set in the same millisecond share a code and the later replaces the
        // earlier.
        val requestCode = (System.currentTimeMillis() and Int.MAX_VALUE.toLong()).toInt()
        val intent = Intent(context, AlarmReceiver::class.java)
            .putExtra(AlarmReceiver.EXTRA_DATA_TITLE, context.getString(R.string.parking_reminder_title))
            .putExtra(AlarmReceiver.EXTRA_DATA, context.getString(R.string.parking_reminder_text))
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, FLAGS)
        // RTC_WAKEUP wakes the device at wall-clock time; set is inexact from API 19, so it may
        // fire late.
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, time.time, pendingIntent)

        val alarmDto = AlarmDto()
        alarmDto.reservationId = reservation.id
        alarmDto.requestCode = requestCode
        listener.onAlarmAdded(alarmDto)
    }

    fun stopAlarm(context: Context, requestCode: Int) {
        // Extras are ignored when PendingIntents are matched, so this bare Intent with the same
        // code finds the alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, Intent(context, AlarmReceiver::class.java), FLAGS
        )
        alarmManager(context).cancel(pendingIntent)
        // Also cancels the PendingIntent itself, which getBroadcast creates if no alarm had it.
        pendingIntent.cancel()
    }

    private fun alarmManager(context: Context) =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Called synchronously, once the alarm is set.
     */
    interface IOnAlarmAdded {
        fun onAlarmAdded(alarmDto: AlarmDto)
    }
}
