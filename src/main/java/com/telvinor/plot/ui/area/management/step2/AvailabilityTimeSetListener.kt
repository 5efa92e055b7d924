/*
 * Checks a time picked in a TimePickerDialog against one master slot of the fragment's area
 * availabilities. A time inside the slot is written into the tapped TextView; any other time
 * brings an error toast showing the slot's range. All three times go through the fragment's
 * getMillisecondsFromTime so they can be compared.
 */
package com.telvinor.plot.ui.area.management.step2

import android.app.TimePickerDialog
import android.view.View
import android.widget.TextView
import android.widget.TimePicker

import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.R

import java.text.DecimalFormat

class AvailabilityTimeSetListener(
    private val listener: AreaManageStep2TimeClickListener,
    private val availabilityIndex: Int,
    private val masterIndex: Int,
    private val view: View
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
        // The slot is found through both indexes, and its startTime and endTime bound the allowed
        // times.
        val time = listener.fragment.areaDetailDto.availabilities!![availabilityIndex].masterSlot!![masterIndex]
        // Hour and minute are joined without padding, so 9:05 is passed on as "9:5".
        val milDuration = listener.fragment.getMillisecondsFromTime(hourOfDay.toString() + ":" + minute.toString())
        val startMilDuration = listener.fragment.getMillisecondsFromTime(time.startTime!!)
        val endMilDuration = listener.fragment.getMillisecondsFromTime(time.endTime!!)

        // A start after the end means the slot runs past midnight
        val isBetween = if (startMilDuration < endMilDuration) (startMilDuration..endMilDuration).contains(milDuration)  else !(endMilDuration..startMilDuration).contains(milDuration)

        // For 08:00-18:00 the bounds are inclusive: 12:30 and 18:00 pass, while 18:01 fails. For
        // 22:00-06:00 the start is later, so 23:00 passes because it lies outside 06:00..22:00,
        // while 12:00, 06:00 and 22:00 fail. Equal start and end take the second branch, so every
        // time except that one passes. A passing time is shown zero-padded, so 9:05 appears as
        // 09:05.
        if (isBetween) {
            (view as TextView).text = DecimalFormat("00").format(hourOfDay).toString() + ":" + DecimalFormat("00").format(minute)
        } else {
            CustomToast.error(
                listener.fragment.context!!,
                (StringUtil.get(R.string.time_within_range)
                        .toString()
                        + "\n"
                        + time.startTime
                        + " - "
                        + time.endTime))
        }
    }
}
