/*
 * Shows one parking area's details in a dialog pinned to the top of the screen, 95% of the screen
 * width, with isDimmedRemoved returning true. setDetails must be called before initGui runs, or
 * the layout is bound to null. The view model is created in getViewModel and also kept in
 * addressDetailVM.
 */
package com.telvinor.plot.ui.reservation.addressdetail

import android.view.Gravity

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogAddressDetailBinding
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class AddressDetailDialog : BaseDialog<AddressDetailVM, DialogAddressDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_address_detail

    lateinit var addressDetailVM: AddressDetailVM

    override fun getViewModel(): AddressDetailVM {
        // addressDetailVM is lateinit, so reading it before this method has run throws.
        addressDetailVM = ViewModelProviderFactory.provideAddressDetailVM(this)
        return addressDetailVM
    }

    override fun initGui(binding: DialogAddressDetailBinding?) {
        binding!!.detailDto = parkingAreaDetailsDto
    }

    private var parkingAreaDetailsDto: ParkingAreaDetailsDto? = null

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // The width is truncated by toInt: 1080 gives 1026, and 1081 gives 1026.95, which becomes
        // 1026.
        val screenWidth = ScreenUtils.getScreenWidth(activity!!)
        return DisplaySizesModel(((screenWidth * 0.95).toInt()))
    }

    override fun getGravity(): Int = Gravity.TOP

    override fun isDimmedRemoved(): Boolean = true

    /**
     * Returns the dialog itself so the call can be chained before showing it.
     */
    fun setDetails(parkingAreaDetailsDto: ParkingAreaDetailsDto):AddressDetailDialog  {
        this.parkingAreaDetailsDto = parkingAreaDetailsDto
        return this
    }
}
