/*
 * Holds one weekly schedule entry and formats its time range for display.
 */
package com.telvinor.plot.models.profile

import android.content.Context
import com.telvinor.plot.R

data class WeeklyScheduleDto(
    val weekDayName: String? = null,
    val weekDay: Int? = null,
    val startTime: String? = null,
    val id: String? = null,
    val endTime: String? = null,
    val price: Double = 0.0
) {
    /**
     * Joins the clock label, start and end times; a null time prints as null.
     */
    fun getTime(context: Context) = context.getString(R.string.clock) + " " + startTime + " - " + endTime
}
