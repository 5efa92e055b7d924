/*
 * Shows the user's current and future reservations in a bottom sheet, logging the screen to
 * Firebase during setup. The view model's activities LiveData drives the list: each ActivitiesDto
 * it emits is flattened by processAcitvitiesList into header strings and tagged reservation rows,
 * which are appended to one shared list. The adapter is then told only about the newly inserted
 * range. A history label opens HistoryFragment and closes the sheet.
 */
package com.telvinor.plot.ui.activity

import android.text.TextUtils

import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseBSFragment
import com.telvinor.plot.databinding.DialogActivityBinding
import com.telvinor.plot.models.ActivitiesDto
import com.telvinor.plot.models.LocalReservationTypes
import com.telvinor.plot.ui.FirebaseEventManager
import com.telvinor.plot.ui.activity.viewmodels.ActivityDialogVM
import com.telvinor.plot.ui.history.HistoryFragment
import com.telvinor.plot.ui.home.adapters.ActivitiesRecyclerAdapter
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil

class ActivityBottomSheet : BaseBSFragment<ActivityDialogVM, DialogActivityBinding>() {
    /**
     * Set in getViewModel; initGui reads it, so getViewModel must have run first or the lateinit
     * access throws.
     */
    lateinit var activityDialogVM:ActivityDialogVM
    /**
     * Mixes String section headers with reservation objects; the same list object handed to the
     * adapter is the one appended to on each emission, and it is never cleared.
     */
    private var list : ArrayList<Any> = ArrayList()

    override fun getViewModel(): ActivityDialogVM {
        activityDialogVM = ViewModelProviderFactory.provideActivityDialogVM(this)
        return activityDialogVM
    }

    override fun initGui(binding: DialogActivityBinding?) {
        val firebaseEventManager = FirebaseEventManager(requireActivity())
        firebaseEventManager.logActivityScreen("ActivityBottomSheet")
        // Init recycler view
        val adapter = ActivitiesRecyclerAdapter(list, fragmentManager!!, fragmentUtils, this)
        binding!!.rcvActivities.adapter = adapter
        // Observe the value of the activities
        activityDialogVM.getActivities().observe(this, Observer { result ->
            when (result) {
                is ActivitiesDto -> {
                    // The size is taken before processing so the notification starts where the new
                    // batch begins, e.g. 5 existing items and 4 added give the range (5, 4).
                    val index = list.size
                    processAcitvitiesList(result)
                    // One range insert notification is sent for the whole batch added, starting
                    // at the previous end of the list.
                    adapter.notifyItemRangeInserted(index, list.size - index)
                }
            }
        })
        firebaseEventManager.logGetActivities("ActivityBottomSheet")
        // Opens the history screen and then dismisses this sheet.
        binding.tvHistory.setOnClickListener {
            fragmentUtils.addFragment(HistoryFragment())
            this.dismiss()
        }
    }

    /**
     * Appends in a fixed order: active vehicle reservations, active area reservations grouped by
     * area, future vehicle reservations, then future area reservations. Each group's header is
     * added only when that group is non-empty, and every reservation is tagged with its group's
     * LocalReservationType.
     */
    private fun processAcitvitiesList(result: ActivitiesDto) {
        if (result.myVehiclesReservations.size > 0) {
            list.add("${StringUtil[R.string.active_parking]}")

        }
        result.myVehiclesReservations.forEach{
            it.localReservationType = LocalReservationTypes.MY_ACTIVE_RES
        }
        list.addAll(result.myVehiclesReservations)
        // Group the area reservations under a header per area
        var currentId = ""
        // Sorting in place puts reservations of the same area next to each other, so the loop only
        // compares with the previous id; ids A, B, A become A, A, B and yield header A, two rows,
        // header B, one row.
        result.myParkingAreasReservations.sortBy { it.areaDto.id }
        result.myParkingAreasReservations.forEach {
            it.localReservationType = LocalReservationTypes.MY_AREA_ACTIVE_RES
            // Area reservations are always marked as not cancelable here.
            it.isCancelable = false
            // A non-empty registration number replaces the vehicle's friendly name.
            if (!TextUtils.isEmpty(it.vehicleDto.registrationNumber)){
                it.vehicleDto.friendlyName = it.vehicleDto.registrationNumber
            }
            if (currentId == it.areaDto.id){
                list.add(it)
            }else{
                // Throws if a reservation that starts a new area group has a null area id.
                currentId = it.areaDto.id!!
                list.add("${StringUtil[R.string.activity_in]} ${it.areaDto.name!!}")
                list.add(it)
            }
        }
        if (result.myVehiclesFutureReservations.size > 0) {
            list.add("${getString(R.string.my_future_reservation)}")
        }
        result.myVehiclesFutureReservations.forEach{
            it.localReservationType = LocalReservationTypes.MY_FUTRURE_RES
        }
        list.addAll(result.myVehiclesFutureReservations)
        if (result.myParkingAreasFutureReservations.size > 0) {
            list.add("${getString(R.string.my_areas_future_eservation)}")
        }
        result.myParkingAreasFutureReservations.forEach{
            it.localReservationType = LocalReservationTypes.MY_AREA_FUTURE_RES
        }
        list.addAll(result.myParkingAreasFutureReservations)
    }

    override fun getLayoutId(): Int = R.layout.dialog_activity
}
