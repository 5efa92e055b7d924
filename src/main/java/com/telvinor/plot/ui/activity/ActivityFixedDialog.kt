/*
 * Shows and hides an active-parking panel inside a binding passed in by the caller, and wires its
 * buttons to routing, ending the parking, editing the reservation, or a bottom sheet for several
 * parkings. All state lives in companion-object fields that each show call overwrites, so hide,
 * openReservation and the timer callbacks act on whatever show stored last. For a single item, a
 * countdown timer ticks every second until the reservation's estimated end and writes the
 * remaining time into a text view. When it finishes, it posts a ReservationUpdated event. show
 * must run before openReservation, which dereferences the stored item with !!.
 */
package com.telvinor.plot.ui.activity

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.databinding.DialogActiveParkingBinding
import com.telvinor.plot.models.MainAreaTypes
import com.telvinor.plot.models.MyVehiclesReservationsItem
import com.telvinor.plot.models.ReserveForTypes
import com.telvinor.plot.models.eventbus.ReservationUpdated
import com.telvinor.plot.models.getZoneName
import com.telvinor.plot.models.publicarea.PublicAreaDto
import com.telvinor.plot.ui.reservation.ReservationFragment
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class ActivityFixedDialog {
    companion object {
        /**
         * These shared, process-wide fields are replaced on every show call and read later by
         * openReservation and by the timer callbacks.
         */
        var myVehiclesReservationsItem: MyVehiclesReservationsItem? = null
        var dialogActiveParkingBinding: DialogActiveParkingBinding? = null
        var fragmentUtils: FragmentUtils? = null
        var fragmentManager: FragmentManager? = null
        /**
         * When true, only the "more parking" entry is wired, and no timer is started.
         */
        var isMultiple = false

        fun show(
            dialogActiveParkingBinding: DialogActiveParkingBinding? = null,
            myVehiclesReservationsItem: MyVehiclesReservationsItem? = null,
            fragmentUtils: FragmentUtils? = null,
            fragmentManager: FragmentManager? = null,
            isMultiple: Boolean = false
        ) {

            // The parameters shadow the fields, so this. is required. The listeners below capture
            // the parameter values, while openReservation and the timer read these fields.
            this.dialogActiveParkingBinding = dialogActiveParkingBinding;
            this.myVehiclesReservationsItem = myVehiclesReservationsItem;
            this.fragmentUtils = fragmentUtils;
            this.fragmentManager = fragmentManager;
            this.isMultiple = isMultiple;

            dialogActiveParkingBinding?.root?.visibility = View.VISIBLE
            // A single reservation shows its card and the countdown. Several reservations show
            // only a link to the list sheet.
            if (!isMultiple) {
                dialogActiveParkingBinding?.innerContent?.root?.visibility = View.VISIBLE
                dialogActiveParkingBinding?.tvMoreParking?.visibility = View.GONE
                dialogActiveParkingBinding?.innerContent?.myVehicleItem = myVehiclesReservationsItem
                // startTimers reads the field assigned above, so that assignment has to come
                // first.
                startTimers()
                dialogActiveParkingBinding?.innerContent?.ivDirection?.setOnClickListener {
                    val routeFragment = RouteFragment()
                    // By default the route targets the reservation's own coordinates, which the
                    // guest-card branch below may replace.
                    var latLng = LatLng(
                        myVehiclesReservationsItem!!.latitude,
                        myVehiclesReservationsItem!!.longitude
                    )
                    // Guest cards route to the area itself instead of the vehicle position
                    if (myVehiclesReservationsItem!!.isGuestCard) {
                        latLng = LatLng(
                            myVehiclesReservationsItem!!.areaDto.latitude,
                            myVehiclesReservationsItem!!.areaDto.longitude
                        )
                    }
                    // The route fragment is pushed through fragmentUtils, so nothing opens if that
                    // was null.
                    routeFragment.setLocation(latLng,true)
                    fragmentUtils?.addFragment(routeFragment)
                }

                dialogActiveParkingBinding?.innerContent?.tvStop?.setOnClickListener {
                    EndParkingDialog().apply {
                        setVehicleItem(myVehiclesReservationsItem!!)
                        // fragmentManager here is the show parameter, and requireNotNull throws
                        // IllegalArgumentException if show was called without one.
                        show(requireNotNull(fragmentManager), "javaClass")
                    }
                }
                dialogActiveParkingBinding?.innerContent?.root?.setOnClickListener {
                    // Tapping the card does nothing for OWNER reservations, but tvSetTime below
                    // still calls openReservation for them.
                    if (myVehiclesReservationsItem?.forType == ReserveForTypes.OWNER) {
                        return@setOnClickListener
                    }
                    openReservation(it.context)
                }
                dialogActiveParkingBinding?.innerContent?.tvSetTime?.setOnClickListener {
                    openReservation(it.context)
                }
            } else {
                // In this branch the visibility of innerContent is left as it was, and only
                // tvMoreParking is shown and wired.
                dialogActiveParkingBinding?.tvMoreParking?.visibility = View.VISIBLE
                dialogActiveParkingBinding?.tvMoreParking?.setOnClickListener {
                    ActivityBottomSheet().apply {
                        show(
                            requireNotNull(fragmentManager), ActivityBottomSheet::class.java.name
                        )
                    }
                }
            }
        }

        /**
         * Only the root visibility changes, and the countdown timer and click listeners are left
         * as they are.
         */
        fun hide() {
            dialogActiveParkingBinding?.root?.visibility = View.GONE
        }

        /**
         * Returns silently for guest cards or non-cancelable items and shows an error toast when
         * payment is null. Otherwise it opens a ReservationFragment for the stored item.
         */
        fun openReservation(context: Context) {

            if (myVehiclesReservationsItem!!.isGuestCard || !myVehiclesReservationsItem!!.isCancelable) {
                return
            }
            if (myVehiclesReservationsItem!!.payment == null) {
                CustomToast.error(
                    context,
                    StringUtil.get(R.string.unable_to_process_the_request_please_try_again)
                )
                return
            }
            val reservationFragment = ReservationFragment()
            // Public areas get true as the first flag and a PublicAreaDto named from the localized
            // zone name. Other areas pass false and null in those positions.
            if (myVehiclesReservationsItem!!.areaDto.type == MainAreaTypes.PUBLIC_AREA) {
                val zoneTitle = context.getZoneName(myVehiclesReservationsItem!!.areaDto.zoneColor)

                val areaDto = PublicAreaDto(
                    name = zoneTitle,
                    zoneColor = myVehiclesReservationsItem!!.areaDto.zoneColor,
                    id =  myVehiclesReservationsItem!!.areaDto.id
                )
                reservationFragment.setDetails(
                    true,
                    myVehiclesReservationsItem!!.areaDto.id,
                    LatLng(
                        myVehiclesReservationsItem!!.latitude,
                        myVehiclesReservationsItem!!.longitude
                    ),
                    null,
                    areaDto,
                    true,
                    myVehiclesReservationsItem!!
                )
            } else {
                reservationFragment.setDetails(
                    false,
                    myVehiclesReservationsItem!!.areaDto.id,
                    LatLng(
                        myVehiclesReservationsItem!!.latitude,
                        myVehiclesReservationsItem!!.longitude
                    ),
                    null,
                    null,
                    true,
                    myVehiclesReservationsItem!!
                )
            }

            fragmentUtils?.addFragment(reservationFragment)
        }

        /**
         * This holds at most one live timer at a time, because startTimers cancels the previous
         * one before creating another.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * The countdown length is the value getTimeInMiliSec returns for estimatedEndDateTime
         * parsed with the given pattern, and it ticks every 1000 ms.
         */
        private fun startTimers() {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }

            // This condition is always true after the block above, so a fresh timer is created on
            // every call.
            if (countDownTimer == null) {
                countDownTimer = object : CountDownTimer(
                    DateTimeUtil.getTimeInMiliSec(
                        myVehiclesReservationsItem?.estimatedEndDateTime,
                        "yyyy-MM-dd HH:mm:ss.SSS Z"
                    ), 1000
                ) {

                    override fun onTick(millisUntilFinished: Long) {
                        // Indices 0 to 3 are read as days, hours, minutes and seconds. For
                        // example, [1, 2, 3, 4] gives "01:02:03:04", followed by "/" and
                        // getPrice() unless the item is a guest card or its charges equal 0.0.
                        var duration = DateTimeUtil.getDuration(millisUntilFinished)
                        val days = duration[0]
                        val hours = duration[1]
                        val minutes = duration[2]
                        val secs = duration[3]

                        val timeText = String.format(
                            Locale.getDefault(),
                            "%02d:%02d:%02d:%02d%s", days, hours, minutes, secs,  if (myVehiclesReservationsItem?.isGuestCard == true  || myVehiclesReservationsItem?.charges == 0.0){""} else {"/" + myVehiclesReservationsItem?.getPrice() }
                        )
                        dialogActiveParkingBinding?.innerContent?.textView37?.text = timeText
                    }

                    // The text is cleared, and ReservationUpdated(true, "START_TIMER_ACTIVITY") is
                    // posted on the default EventBus so that subscribers can react to the end of
                    // the countdown.
                    override fun onFinish() {
                        dialogActiveParkingBinding?.innerContent?.textView37?.text = ""
                        countDownTimer?.cancel()
                        EventBus.getDefault().post(ReservationUpdated(true, "START_TIMER_ACTIVITY"))
                    }


                }

                // Without start the timer would never tick, because creating a CountDownTimer does
                // not run it.
                countDownTimer?.start()
            }
        }
    }
}
