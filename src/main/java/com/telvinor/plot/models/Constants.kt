/*
 * Maps integer codes for weekdays, reservation statuses and zones to localized strings via a
 * Context.
 */
package com.telvinor.plot.models

import android.content.Context
import com.telvinor.plot.R

/**
 * Slot 0 holds -1 so that days 1 (mon) to 7 (sun) index their own resource directly.
 */
private val weekday = intArrayOf(-1, R.string.mon, R.string.tue, R.string.wed, R.string.thu, R.string.fri, R.string.sat, R.string.sun)
fun getWeekday(): IntArray {
    return weekday
}
fun getLocaleDay(context: Context, numOfDay:Int): String {
    return context.getString(weekday[numOfDay])
}

/**
 * Codes 1 to 5 are read; 2 and 3 share the approved text, and 4 and 5 share the rejected text.
 */
private val reservationStatus = intArrayOf(-1, R.string.pendind, R.string.approved, R.string.approved, R.string.rejected,R.string.rejected)
fun getReservationStatus(): IntArray {
    return reservationStatus
}
fun getReservationStatus(context : Context, status:Int): String {
    return context.getString(R.string.future_request_has_been_sent_and_is) +" "+ context.getString(reservationStatus[status])
}

fun getZoneName(context: Context,zoneColor:Int): String {
    when(zoneColor) {
        ZoneNames.INVALID -> return context.getString(R.string.invalid)
        ZoneNames.BLUE -> return context.getString(R.string.blue_zone)
        ZoneNames.RED -> return context.getString(R.string.red_zone)
        ZoneNames.GREEN -> return context.getString(R.string.green_zone)
        ZoneNames.YELLOW -> return context.getString(R.string.yellow_zone)
        ZoneNames.HEADSUPCALLANDNOPAYMENT -> return context.getString(R.string.headsupcallandnopayment)
    }
    // Unlisted codes yield an empty string.
    return ""
}

/**
 * Renamed on the JVM because this extension compiles to the same (Context, Int) signature as the
 * function above.
 */
@JvmName("getZoneNameOf")
fun Context.getZoneName(zoneColor: Int): String = getZoneName(this, zoneColor)
