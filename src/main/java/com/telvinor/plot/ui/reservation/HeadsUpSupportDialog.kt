/*
 * Centered dialog that shows the reverse-geocoded address of a location and sends that address,
 * with its coordinates, as a heads-up request through its view model. Tapping the button locks it
 * and shows a progress bar until the LiveData emits. An ErrorDto restores the button, and any
 * other value shows a success toast and closes the dialog. setLocation must be called before
 * initGui, as latLng is lateinit.
 */
package com.telvinor.plot.ui.reservation

import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogHeadsUpSupportBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.DisplaySizesModel

class HeadsUpSupportDialog: BaseDialog<HeadsUpSupportDialogVM, DialogHeadsUpSupportBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_heads_up_support

    override fun getViewModel(): HeadsUpSupportDialogVM {
        this.headsUpSupportDialogVM = ViewModelProviderFactory.getHeadsUpSupprtDialogVM(this)
        return this.headsUpSupportDialogVM
    }

    private lateinit var headsUpSupportDialogVM: HeadsUpSupportDialogVM

    private lateinit var latLng: LatLng

    override fun isDimmedRemoved(): Boolean = true

    override fun initGui(binding: DialogHeadsUpSupportBinding?) {
        val address: String = LocationUtils.getAddressFromReverseGeoCode(requireContext(), latLng)

        binding!!.tvLocation.text = address

        binding.btnSendRequest.setOnClickListener {
            // Making the button unclickable and clearing its text stops a second tap from sending
            // a duplicate request while the progress bar shows.
            binding.btnSendRequest.isClickable = false
            binding.btnSendRequest.text = ""
            binding.pb.visibility = View.VISIBLE
            // Each tap creates a new LiveData and observer, tied to this dialog's lifecycle.
            headsUpSupportDialogVM.addHeadsUp(address, latLng.latitude, latLng.longitude)
                .observe(this@HeadsUpSupportDialog, Observer {
                    if(it is ErrorDto) {
                        binding.pb.visibility = View.GONE
                        binding.btnSendRequest.isClickable = true
                        // The label is restored from the string resource because it was cleared
                        // when the button was tapped.
                        binding.btnSendRequest.text = StringUtil.get(R.string.send_request).toString()

                    } else {
                        CustomToast.success(context, StringUtil.get(R.string.your_request_has_been_sent))
                        this@HeadsUpSupportDialog.dismiss()
                    }
                })
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        return DisplaySizesModel((ScreenUtils.getScreenWidth(activity!!) * 0.95).toInt())
    }

    fun setLocation(latLng: LatLng) {
        this.latLng = latLng
    }

}
