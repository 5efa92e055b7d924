/*
 * Requests a parking estimate for the fragment's selected area over the span from
 * fragment.startTime to endTimeAfterAddingMinutes, then writes the result back into the fragment's
 * views and fields. run builds the request from fragment state: area id, plot-points switch, id of
 * the reservation being updated, and isPublic. It then observes the returned LiveData with the
 * fragment as lifecycle owner. On an EstimateModel it fills the duration and price text, stores
 * the maximum end time and isFuture on the fragment, and colours the end-time text. dur is read as
 * days, hours and minutes at indexes 0, 1 and 2.
 */
package com.telvinor.plot.ui.reservation

import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.data.repos.ParkingEstimatesRepository
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.suke.widget.SwitchButton
import io.reactivex.functions.Action
import java.util.Calendar
import java.util.Locale

// Class: GetEstimateAction
// Description: This class provides observer to calculate reservation details and implement business logic dependent on estimations
// Parameters: (fragment, endTimeAfterAddingMinutes, dur)
// Package: com.telvinor.plot.ui.reservation
internal class GetEstimateAction(private val fragment: ReservationFragment, private val endTimeAfterAddingMinutes: Calendar, private val dur: LongArray) : Action {
    /**
     * Requests the parking estimate for the selected area and time range
     */
    override fun run() {
        // Both ends of the range are formatted with the same pattern, which keeps milliseconds and
        // the zone offset.
        val parkingEstimateLiveData = fragment.reservationFragmentVM
                .getParkingEstimate(fragment.selectedAreaId, DateTimeUtil.getInString(fragment.startTime.time,
                        "yyyy-MM-dd HH:mm:ss.SSS Z"), DateTimeUtil.getInString(endTimeAfterAddingMinutes.time,
                        "yyyy-MM-dd HH:mm:ss.SSS Z"), fragment.requireView().findViewById<SwitchButton>(R.id.sbPlotPoints).isChecked,
                        fragment.updateReservationModel?.id, fragment.isPublic
                )
        // Each call to run adds another observer; LiveData drops it when the fragment's lifecycle
        // is destroyed.
        parkingEstimateLiveData.observe(fragment, Observer {
            // Other emitted types are ignored and leave the views unchanged. Days are folded into
            // hours in the text, so dur = [1, 2, 30] with price 45.5 shows "26:30 min./45.50 kr.".
            if (it is ParkingEstimatesRepository.EstimateModel) {
                //FILL THE ESTIMATION INFO
                fragment.requireView().findViewById<TextView>(R.id.tvCalculatedTime).text =
                        String.format(Locale.getDefault(), "%02d:%02d min./%.2f kr.", dur[0] * 24 + dur[1], dur[2], it.estimatedPrice)

                //CALCULATE MAX POSSIBLE END DATE TIME
                val maxEndDateTime = DateTimeUtil.getInString(it.maxEstimatedEndDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z",
                        "HH:mm, MMM dd yyyy")

                // Both calendars are round-tripped through "HH:mm, MMM dd yyyy", which drops
                // seconds and milliseconds. The max end was first converted from the server
                // pattern to this one, so the comparison below works at minute precision.
                val maxEndDateTimeCalendar =
                        DateTimeUtil
                                .getInCalendar(maxEndDateTime, "HH:mm, MMM dd yyyy")
                // The chosen end is reduced to whole minutes in the same way, so both values
                // passed to isTimeInRed match in precision.
                val endDateTimeCalendar =
                        DateTimeUtil
                                .getInCalendar(DateTimeUtil
                                        .getInString(endTimeAfterAddingMinutes.time, "HH:mm, MMM dd yyyy"),
                                        "HH:mm, MMM dd yyyy")

                //SET MAX POSSIBLE END DATE TIME
                fragment.maxEstimatedEndDateTime = DateTimeUtil.getInCalendar(it.maxEstimatedEndDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z")
                // Both fragment fields are set before the colour choice below, whichever branch
                // runs.
                fragment.isFuture = it.isFuture

                //SHOW INFORMATION DEPENDING ON THE TIME AVAILABILITY
                if (!it.isFuture)
                    // The accent colour is used only when the estimate is not in the future and
                    // isTimeInRed returns true for the max end and the chosen end. Every other
                    // case gets the primary colour.
                    if (fragment.isTimeInRed(maxEndDateTimeCalendar, endDateTimeCalendar))
                        fragment.requireView().findViewById<TextView>(R.id.tvEndTime).setTextColor(ColorUtil.getColor(R.color.colorAccent))
                    else
                        fragment.requireView().findViewById<TextView>(R.id.tvEndTime).setTextColor(ColorUtil.getColor(R.color.colorPrimary))
                else
                    fragment.requireView().findViewById<TextView>(R.id.tvEndTime).setTextColor(ColorUtil.getColor(R.color.colorPrimary))
            }
        })
    }
}
