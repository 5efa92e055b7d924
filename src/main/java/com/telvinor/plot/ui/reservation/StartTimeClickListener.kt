/*
 * Opens a time picker tied to tvStartTime using "HH:mm". It copies only the chosen hour and minute
 * into fragment.startTime, leaving the date as it was. It also resets the reservation length to
 * zero and points endTime at the same Calendar before refreshing the labels.
 */
package com.telvinor.plot.ui.reservation

import android.view.View
import android.widget.TextView
import com.telvinor.plot.R
import com.telvinor.plot.utils.DateTimePicker
import java.util.Calendar

// Class: StartTimeClickListener
// Description: Start time click listener.
// Parameters: (fragment)
// Package: com.telvinor.plot.ui.reservation
internal class StartTimeClickListener(private val fragment: ReservationFragment) : View.OnClickListener {
    //Start Time Click Listener
    override fun onClick(v: View?) {
        DateTimePicker()
                .showTimePickerDialog(fragment.context, fragment.requireView().findViewById<TextView>(R.id.tvStartTime), "HH:mm", DateTimePicker.IonTimeSelected {
                    // With length zero, the start and end shown match until a new duration is
                    // picked.
                    fragment.minutes = 0
                    fragment.startTime.set(Calendar.HOUR_OF_DAY, it[Calendar.HOUR_OF_DAY])
                    fragment.startTime.set(Calendar.MINUTE, it[Calendar.MINUTE])
                    // This shares one Calendar object between start and end rather than copying
                    // it.
                    fragment.endTime = fragment.startTime
                    fragment.updateTimesOnUI()
                })
    }
}
