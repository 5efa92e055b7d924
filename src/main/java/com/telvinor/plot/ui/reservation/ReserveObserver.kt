package com.telvinor.plot.ui.reservation

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.models.AlarmDto
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.ReservationDto
import com.telvinor.plot.models.eventbus.ReservationUpdated
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.alarm.AlarmUtils
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.suke.widget.SwitchButton
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

// Class: ReserveObserver
// Description: This class provides observer to set Reserve Button is clickable state.
// Parameters: (fragment, endTimeAfterAddingMinutes)
// Package: com.telvinor.plot.ui.reservation
internal class ReserveObserver(private val fragment: ReservationFragment, private val endTimeAfterAddingMinutes: Ref.ObjectRef<Calendar>) : Observer<Any?> {
    /**
     * Parking reservation operation state after.
     */
    override fun onChanged(t: Any?) {
        //PROGRESS DESTROY
        fragment.requireView().findViewById<ProgressBar>(R.id.pbReservation).visibility = View.GONE
        // The progress state is removed before the result is checked, so a failed reply still
        // hands control back to the user.
        fragment.requireView().findViewById<Button>(R.id.btnDisableScreenTouches).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.ivReserve).visibility = View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.ivReserve).isClickable = true
        // Only a ReservationDto counts as success. Any other value just restores the button.
        if (t is ReservationDto) {
            //RESERVATION INSTANCE AND FIREBASE EVENT
            if (t.status != 0) {
                CustomToast.success(fragment.requireContext(), fragment.getString(R.string.reservation_request_has_been_sent))
            }
            // This throws NullPointerException if the reservation has no id or no area.
            fragment.firebaseEventManager.reserveParkingArea(t.id!!, t.area!!.address)

            // A reminder is set only when the end time is shown and the parking lasts at least 15
            // minutes, so the alarm at 15 minutes before the end falls after the start.
            if (fragment.requireView().findViewById<SwitchButton>(R.id.sbEndTime).isChecked
                    && DateTimeUtil.getDifferenceInMinutes(fragment.startTime, endTimeAfterAddingMinutes.element) >= 15) {
                val alarmObserver = fragment.reservationFragmentVM.getAppSettings()
                alarmObserver.observe(fragment, Observer { appSettings ->
                    if (appSettings is AppSettingsDto)
                        // A null parkingReminder setting throws here.
                        if (appSettings.parkingReminder!!) {
                            AlarmUtils
                                    .startAlert(fragment.context!!, DateTimeUtil.getMinutesBefore(endTimeAfterAddingMinutes.element.time, 15), t,
                                            object : AlarmUtils.IOnAlarmAdded {
                                        override fun onAlarmAdded(alarmDto: AlarmDto) {
                                            fragment.reservationFragmentVM.addAlarm(alarmDto)
                                        }
                                    })
                        }
                })
            }

            // The update event is posted and the fragment removed right away, without waiting for
            // the alarm settings reply.
            EventBus.getDefault().post(ReservationUpdated(true, "FragmentReservation:NewReservation"))
            /**
             * Removes the top fragment
             */
            fragment.fragmentUtils.removeFragmentFromTop()
        }
    }
}
