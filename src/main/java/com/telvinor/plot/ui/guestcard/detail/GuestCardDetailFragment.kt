/*
 * Shows a guest card's details for one area; setValues must store the area id before initGui runs,
 * because initGui passes it to the view model's request. While the request runs, a progress bar
 * stands in for the scroll view. When the LiveData emits a PermitAreaDetailDto, the DTO is bound
 * to the layout and one vehicle row per permit is inflated into llVehicles. A row's details button
 * opens WeeklyLimitedPermitDialog with the daily schedule if it has entries, or else the weekly
 * one. Back removes this fragment and shows an AreasDialog.
 */
package com.telvinor.plot.ui.guestcard.detail

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentGuestCardDetailBinding
import com.telvinor.plot.models.profile.PermitAreaDetailDto
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.utils.ViewModelProviderFactory

class GuestCardDetailFragment :
    BaseFragment<GuestCardDetailVM, FragmentGuestCardDetailBinding>() {
    lateinit var guestCardDetailVM: GuestCardDetailVM
    /**
     * Stays empty unless setValues is called before initGui.
     */
    var areaId = ""
    fun setValues(
        _areaId: String
    ) {
        this.areaId = _areaId
    }

    override fun initGui(_binding: FragmentGuestCardDetailBinding?) {
        refreshContinueBtn(true)
        guestCardDetailVM.getGuestCardDetails(areaId).observe(this, Observer<Any> { t->
            refreshContinueBtn(false)
            when (t) {
                is PermitAreaDetailDto -> {
                    _binding!!.detail = t
                    // Cleared first so that a later emission replaces the rows instead of adding
                    // to them.
                    requireView().findViewById<LinearLayout>(R.id.llVehicles).removeAllViews()
                    for (dto in t.permits) {
                        val llVehicle = layoutInflater
                            .inflate(R.layout.item_vehicle_guest_card, null)
                        llVehicle.findViewById<TextView>(R.id.tvName).text = dto.vehicle.friendlyName
                        llVehicle.findViewById<TextView>(R.id.tvRegNum).text =
                            dto.vehicle.registrationNumber
                        val tvTime = llVehicle.findViewById<TextView>(R.id.tvTime)
                        val btnDetails = llVehicle.findViewById<Button>(R.id.btnDetails)
                        // The daily schedule takes precedence, and passing true switches the
                        // dialog title to the daily one.
                        if (dto.dailySchedule.isNotEmpty()) {
                            tvTime.visibility = View.INVISIBLE
                            btnDetails.visibility = View.VISIBLE
                            btnDetails.setOnClickListener {
                                val dialog = WeeklyLimitedPermitDialog()
                                dialog.setData(dto.dailySchedule, true)
                                dialog.show(fragmentManager)
                            }
                        } else if (dto.weeklySchedule.isNotEmpty()) {
                            btnDetails.visibility = View.VISIBLE
                            tvTime.visibility = View.INVISIBLE
                            btnDetails.setOnClickListener {
                                val dialog = WeeklyLimitedPermitDialog()
                                dialog.setData(dto.weeklySchedule)
                                dialog.show(fragmentManager)
                            }
                        } else {
                            // With neither schedule there is nothing to open, so the button is
                            // hidden; tvTime is hidden in every branch.
                            btnDetails.visibility = View.INVISIBLE
                            tvTime.visibility = View.INVISIBLE
                        }
                        requireView().findViewById<LinearLayout>(R.id.llVehicles).addView(llVehicle)
                    }
                }
            }
        })
        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener {
            fragmentUtils.removeFragmentFromTop()
            AreasDialog().show(fragmentManager)
        }
    }

    override fun getViewModel(): GuestCardDetailVM {
        // initGui reads guestCardDetailVM, so this assignment must happen first or the lateinit
        // access throws.
        guestCardDetailVM = ViewModelProviderFactory.getGuestCardDetailVM(this)
        return guestCardDetailVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guest_card_detail
    }

    /**
     * true shows the progress bar and hides the scroll view, false does the reverse; INVISIBLE
     * keeps the hidden view's layout space.
     */
    private fun refreshContinueBtn(showProgress: Boolean) {
        if (showProgress) {
            requireView().findViewById<ProgressBar>(R.id.pb).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.sv).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.pb).visibility = View.INVISIBLE
            requireView().findViewById<ScrollView>(R.id.sv).visibility = View.VISIBLE
        }
    }


}
