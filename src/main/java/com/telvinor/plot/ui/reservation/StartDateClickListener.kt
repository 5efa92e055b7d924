/*
 * Opens a date picker tied to tvStartToday using "dd-MM-yy". A chosen date replaces only the year,
 * month and day of fragment.startTime. It also resets the reservation length to zero and makes
 * endTime the same Calendar object as startTime before refreshing the time labels.
 */
package com.telvinor.plot.ui.reservation

import android.view.View
import android.widget.TextView
import com.telvinor.plot.R
import com.telvinor.plot.utils.DateTimePicker
import java.util.Calendar

// Class: StartDateClickListener
// Description: Start date click listener.
// Parameters: (fragment)
// Package: com.telvinor.plot.ui.reservation
internal class StartDateClickListener(private val fragment: ReservationFragment) : View.OnClickListener {
    //Start Date Click Listener
    override fun onClick(v: View?) {
        DateTimePicker()
                .showDatePickerDialog(fragment.context, fragment.requireView().findViewById<TextView>(R.id.tvStartToday),
                        "dd-MM-yy",
                        DateTimePicker.IonDateSelected {
                            fragment.minutes = 0
                            // The three-argument set leaves hour and minute as they were.
                            fragment.startTime.set(
                                    it[Calendar.YEAR],
                                    it[Calendar.MONTH],
                                    it[Calendar.DAY_OF_MONTH]
                            )
                            // This assigns the same Calendar object, not a copy, so later changes
                            // to either time are seen through both.
                            fragment.endTime = fragment.startTime
                            fragment.updateTimesOnUI()
                        })
    }
}
