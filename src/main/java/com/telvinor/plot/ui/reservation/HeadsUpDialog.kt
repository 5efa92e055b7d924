/*
 * Centered dialog that shows the reverse-geocoded address of a location. Its support button passes
 * the same location to a HeadsUpSupportDialog, shows it, and then closes this dialog. setLocation
 * must be called before initGui runs, because latLng is lateinit and is read there.
 */
package com.telvinor.plot.ui.reservation

import android.view.Gravity

import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogHeadsUpBinding
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class HeadsUpDialog: BaseDialog<HeadsUpDialogVM, DialogHeadsUpBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_heads_up

    override fun getViewModel(): HeadsUpDialogVM {
        this.headsUpDialogVM = ViewModelProviderFactory.getHeadsUpDialogVM(this)
        return this.headsUpDialogVM
    }

    private lateinit var headsUpDialogVM: HeadsUpDialogVM

    private lateinit var latLng: LatLng

    override fun isDimmedRemoved(): Boolean = true

    override fun initGui(binding: DialogHeadsUpBinding?) {
        // context!! throws if the dialog is not attached when the GUI is built.
        val address: String = LocationUtils.getAddressFromReverseGeoCode(context!!, latLng)

        binding!!.tvLocation.text = address

        binding.btnSupport.setOnClickListener {
            val headsUpSupportDialog: HeadsUpSupportDialog = HeadsUpSupportDialog()
            headsUpSupportDialog.setLocation(latLng)
            // The support dialog is shown before this one is dismissed, so both use this dialog's
            // fragmentManager.
            headsUpSupportDialog.show(fragmentManager)
            this.dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // The width is 95 percent of the screen width, truncated to an integer; for example, 1080
        // px gives 1026.
        return DisplaySizesModel((ScreenUtils.getScreenWidth(activity!!) * 0.95).toInt())
    }

    fun setLocation(latLng: LatLng) {
        this.latLng = latLng
    }
}
