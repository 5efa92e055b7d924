/*
 * Shows a centered dialog about the location permission, with one button that dismisses it and one
 * that opens this app's system settings page. The message is the text given to setDetailsText, or
 * a string resource when that text is empty. The dialog width is 90 percent of the screen width.
 */
package com.telvinor.plot.ui.home.fragments

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseTransparentDialog
import com.telvinor.plot.databinding.DialogLocationRationalePermissionBinding
import com.telvinor.plot.ui.home.viewmodels.FullScreenImageVM
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class PermissionDialog :
    BaseTransparentDialog<FullScreenImageVM,DialogLocationRationalePermissionBinding>() {
    /**
     * An empty or null value makes initGui fall back to the default rationale string.
     */
    private var detailsText: String? = ""

    override fun getViewModel(): FullScreenImageVM
    = ViewModelProviderFactory.getFullScreenImageBSVM(this)


    override fun getLayoutId(): Int {
        return R.layout.dialog_location_rationale_permission
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun initGui(binding: DialogLocationRationalePermissionBinding?) {
        binding?.tvPermissionText?.
        text= if(TextUtils.isEmpty(detailsText))
            getString(R.string.location_rationale_permission)
        else detailsText
        binding?.btnCancel?.setOnClickListener {

            dismiss() }
        binding?.btnSetting?.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri =
                Uri.fromParts("package", requireActivity().packageName, null)
            intent.data=uri
            startActivity(intent)
            dismiss()
        }
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        val screenWidth: Int = ScreenUtils.getScreenWidth(activity!!)
        // For example, a screen 1080 pixels wide gives a dialog 972 pixels wide.
        return DisplaySizesModel((screenWidth * 0.9).toInt())
    }

    /**
     * Only changes the message if called before initGui reads it.
     */
    fun setDetailsText(text:String){
        this.detailsText=text
    }


    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
