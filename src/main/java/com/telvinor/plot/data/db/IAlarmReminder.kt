/*
 * Storage contract for alarms keyed by reservation id; a lookup may return null.
 */
package com.telvinor.plot.data.db

import com.telvinor.plot.models.AlarmDto

interface IAlarmReminder {
    fun addAlarm(alarmDto: AlarmDto)
    fun getAlarm(reservationId: String): AlarmDto?
    fun removeAlarm(reservationId: String)
}
