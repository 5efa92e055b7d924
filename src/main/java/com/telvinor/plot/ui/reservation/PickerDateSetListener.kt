/*
 * Handles a picked date by writing year, month and day into the Calendar held in the shared Ref.
 * It then opens a 12-hour time picker seeded with that calendar's current hour and minute. When a
 * time is set, it writes hour and minute too, and measures minutes from fragment.endTime to the
 * picked moment. A positive result becomes the fragment's reservation length and is pushed to the
 * clock view and the time labels.
 */
package com.telvinor.plot.ui.reservation

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import com.telvinor.plot.R
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.ixvelia.clockview.seekbar.ClockSeekView
import java.util.Calendar
import kotlin.jvm.internal.Ref

// Class: PickerDateSetListener
// Description: Helper class - DatePickerDialog, The Listener to be notified upon a date set.
// Parameters: (fragment, pickerDateTime)
// Package: com.telvinor.plot.ui.reservation
internal class PickerDateSetListener(private val fragment: ReservationFragment, private val pickerDateTime: Ref.ObjectRef<Calendar>) : DatePickerDialog.OnDateSetListener {
    //Pick date set
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        pickerDateTime.element.set(Calendar.YEAR, year)
        // DatePicker months are zero-based like Calendar.MONTH, so no offset is needed.
        pickerDateTime.element.set(Calendar.MONTH, month)
        pickerDateTime.element.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Read after the date is written, so the dialog opens on the previously held time.
        val timePickerHour = pickerDateTime.element.get(Calendar.HOUR_OF_DAY)
        val timePickerMinute = pickerDateTime.element[Calendar.MINUTE]

        TimePickerDialog(
                fragment.context,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    pickerDateTime.element.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    pickerDateTime.element.set(Calendar.MINUTE, minute)
                    // The calendar is already changed at this point even if the difference turns
                    // out to be zero or negative.
                    val differenceInMinutes = DateTimeUtil.getDifferenceInMinutes(fragment.endTime, pickerDateTime.element)
                    // For zero or negative differences, minutes, the clock view and the labels
                    // keep their old values.
                    if (differenceInMinutes > 0) {
                        fragment.minutes = differenceInMinutes
                        // The clock view is set before updateTimesOnUI so both read the new
                        // minutes.
                        fragment.requireView().findViewById<ClockSeekView>(R.id.cvReservation).setMinutes(fragment.minutes)
                        fragment.updateTimesOnUI()
                    }
                },
                timePickerHour, timePickerMinute, false
        )
                .show()
    }
}
