/*
 * Holds the details of one permit: its id, issue and expiry dates, a status number, a weekly flag,
 * an optional start and end time, its vehicle, and weekly and daily schedule lists that both use
 * WeeklyScheduleDto. Every property has a default, so the class can be built with no arguments.
 */
package com.telvinor.plot.models.profile

import java.util.ArrayList

class PermitAreaDetailPermitDto(
    var id: String? = "",
    var issueDate: String? = "",
    var expiryDate: String? = "",
    var status: Int = 0,
    var isWeeklySchedule: Boolean = false,
    var startTime: String? = null,
    var endTime: String? = null,
    var vehicle: PermitAreaDetailPermitVehicleDto = PermitAreaDetailPermitVehicleDto(),
    var weeklySchedule: ArrayList<WeeklyScheduleDto> = arrayListOf(),
    var dailySchedule: ArrayList<WeeklyScheduleDto> = arrayListOf()
)
