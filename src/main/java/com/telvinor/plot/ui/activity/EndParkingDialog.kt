/*
 * Shows a price estimate for an ongoing parking reservation in a non-cancelable dialog and lets
 * the user end that reservation. setVehicleItem has to be called before the GUI is built, because
 * initGui reads the lateinit reservation item. Ending parking observes the view model's result.
 * When that result is a ReservationDto, the dialog shows a receipt, stops and removes the
 * reservation's alarm, and removes the list row when one was given. It then posts a
 * ReservationUpdated event and dismisses itself.
 */
package com.telvinor.plot.ui.activity

import android.view.Gravity
import android.view.View
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialogNonCancelable
import com.telvinor.plot.data.repos.ParkingEstimatesRepository
import com.telvinor.plot.databinding.DialogEndParkingBinding
import com.telvinor.plot.models.MyVehiclesReservationsItem
import com.telvinor.plot.models.ReservationDto
import com.telvinor.plot.models.eventbus.ReservationUpdated
import com.telvinor.plot.ui.activity.viewmodels.EndParkingVM
import com.telvinor.plot.ui.home.adapters.ActivitiesRecyclerAdapter
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.alarm.AlarmUtils
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.DisplaySizesModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Locale

class EndParkingDialog : BaseDialogNonCancelable<EndParkingVM, DialogEndParkingBinding>() {
    private lateinit var myVehiclesReservationsItem: MyVehiclesReservationsItem
    private var adapter: ActivitiesRecyclerAdapter? = null
    /**
     * Row index in the adapter; -1 means there is no row to remove.
     */
    private var position = 0
    private var isFromReservationScreen = false
    lateinit var endParkingVM: EndParkingVM
    override fun getLayoutId(): Int {
        return R.layout.dialog_end_parking
    }

    override fun getViewModel(): EndParkingVM {
        // initGui calls methods on this field, so it must be assigned before initGui runs.
        endParkingVM = ViewModelProviderFactory.getEndParkingVM(this)
        return endParkingVM
    }

    override fun initGui(binding: DialogEndParkingBinding?) {
        // Estimates the price from the reservation's start up to the current time, formatted in
        // SERVER_FORMAT.
        endParkingVM.getParkingEstimate(
            reservationId = myVehiclesReservationsItem.id!!,
            startDate = myVehiclesReservationsItem.startDateTime,
            endDate = DateTimeUtil.getCurrentTimeInString(DateTimeUtil.SERVER_FORMAT)
        ).observe(this, {
            if (it is ParkingEstimatesRepository.EstimateModel) {
                // Writes the estimate into the item's payment, so the item bound at vehicleDto
                // carries the new amount.
                myVehiclesReservationsItem.payment.amount = it.estimatedPrice
                // For example, 12.5 becomes "12.50 kr."; the decimal separator follows the default
                // locale.
                val result = String.format(Locale.getDefault(), "%.2f kr.", it.estimatedPrice)
                binding!!.tvPrice.text = result
                val startTime = DateTimeUtil.getInDate(
                    myVehiclesReservationsItem.startDateTime,
                    DateTimeUtil.SERVER_FORMAT
                )
                val endCalendar = Calendar.getInstance()
                // timeArray is read at indexes 0 to 3, and each value is padded to two digits, so
                // [0, 1, 5, 9] prints as 00:01:05:09.
                val timeArray = DateTimeUtil.getDuration(startTime, endCalendar.time)
                binding.tvPaymentDetails.text =
                    String.format(
                        Locale.getDefault(), "${StringUtil.get(R.string.parking_time)}: ${String.format(Locale.getDefault(), "%02d", timeArray[0])}" +
                                ":${String.format("%02d", timeArray[1])}:${String.format("%02d", timeArray[2])}:${String.format("%02d", timeArray[3])} ${StringUtil.get(R.string.this_results_in_a_total_charge_of)} $result," +
                                " ${StringUtil.get(R.string.which_is_billed_on)} ${myVehiclesReservationsItem.payment.scheme} **** **** **** " +
                                myVehiclesReservationsItem.payment.last4
                    )
            }
        })
        binding!!.vehicleDto = myVehiclesReservationsItem

        binding.btnEndParking.setOnClickListener {
            // Shows the spinner, clears the label and disables clicks, so another tap cannot start
            // a second end request while one is pending.
            binding.pbEndPark.visibility = View.VISIBLE
            binding.btnEndParking.text = ""
            binding.btnEndParking.isClickable = false
            endParkingVM.endParking(myVehiclesReservationsItem.id).observe(
                this@EndParkingDialog
            ) { it ->
                if (it is ReservationDto) {
                    val receiptDialog = ParkingRecieptDialog()
                    receiptDialog.setEndReservationDto(it)
                    receiptDialog.show(requireFragmentManager(), "javaClass")
                    // A row is removed only when both an adapter and a real position were passed
                    // in.
                    if (adapter != null && position != -1) {
                        adapter!!.removeItem(position)
                        // stopAlarm only runs once this lookup delivers a value, while removeAlarm
                        // on the next step is called right away without waiting for it.
                        endParkingVM.getAlarm(it.id!!).observe(this@EndParkingDialog, { alarmDto ->
                            if (alarmDto != null) AlarmUtils.stopAlarm(context!!, alarmDto.requestCode)
                        })
                        endParkingVM.removeAlarm(it.id)
                        adapter!!.dialog.dismiss()
                    } else {
                        endParkingVM.getAlarm(it.id!!).observe(this@EndParkingDialog, { alarmDto ->
                            if (alarmDto != null) AlarmUtils.stopAlarm(context!!, alarmDto.requestCode)
                        })
                        endParkingVM.removeAlarm(it.id)
                    }
                    // When opened from the reservation screen, that screen's top fragment is also
                    // popped.
                    if (isFromReservationScreen) {
                        fragmentUtils.removeFragmentFromTop()
                    }
                    EventBus.getDefault()
                        .post(ReservationUpdated(true, "EndParkingDialog"))
                    dismiss()
                }
                // This runs for every emission, including results that are not a ReservationDto,
                // so the button always returns to its clickable state.
                binding.pbEndPark.visibility = View.GONE
                binding.btnEndParking.text = context!!.getString(R.string.end_parking)
                binding.btnEndParking.isClickable = true
            }
        }
        binding.btnContinue.setOnClickListener { dismiss() }
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // The dialog takes 85% of the screen width; a 1080 px screen gives 918.
        return DisplaySizesModel(
            (ScreenUtils.getScreenWidth(activity!!) * 0.85).toInt()
        )
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun isDimmedRemoved(): Boolean {
        return true
    }

    /**
     * The defaults, no adapter and position -1, skip the row removal when parking ends.
     */
    fun setVehicleItem(
        myVehiclesReservationsItem: MyVehiclesReservationsItem,
        adapter: ActivitiesRecyclerAdapter? = null,
        adapterPosition: Int = -1,
        isFromReservationScreen: Boolean = false
    ) {
        this.myVehiclesReservationsItem = myVehiclesReservationsItem
        this.adapter = adapter
        this.position = adapterPosition
        this.isFromReservationScreen = isFromReservationScreen
    }
}
