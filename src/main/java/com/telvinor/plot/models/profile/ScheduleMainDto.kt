/*
 * One weekday's schedule for Gson: its name, number, id and WeeklyScheduleDto entries. The
 * annotations fix each JSON key, so renaming a property does not change the format.
 */
package com.telvinor.plot.models.profile

import com.google.gson.annotations.SerializedName

data class ScheduleMainDto(
    @SerializedName("weekDayName")
    val weekDayName: String = "",
    @SerializedName("schedule")
    val schedule: List<WeeklyScheduleDto> = arrayListOf(),
    @SerializedName("weekDay")
    val weekDay: Int = 0,
    @SerializedName("id")
    val id: String = ""
)
