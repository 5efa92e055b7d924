/*
 * Shows a centred confirmation dialog. setTitle stores the title, the description, the button
 * labels and the yes callback, and initGui applies them to the binding once. Callers must call
 * setTitle before the view is built, or initGui sees the empty defaults. Either button dismisses
 * the dialog, and only the yes button calls the callback first.
 */
package com.telvinor.plot.ui.vehicles

import android.view.Gravity
import android.view.View
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogCustomAlertBinding
import com.telvinor.plot.ui.vehicles.viewmodels.CustomDialogVM
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class CustomAlertDialog : BaseDialog<CustomDialogVM, DialogCustomAlertBinding>() {


    private var titleMessage = ""
    private var descMessage = ""

    private var btnYesText = ""
    private var btnNoText = ""
    private var onYesClicked : OnYesClick? = null
    private var isFromDelete  = false


    override fun getLayoutId(): Int
        = R.layout.dialog_custom_alert

    override fun getViewModel(): CustomDialogVM
        = ViewModelProviderFactory.getCustomDialogVM(this)

    override fun isDimmedRemoved(): Boolean
        = false


    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initGui(binding: DialogCustomAlertBinding?) {


        binding!!.title = titleMessage
        // The description keeps its layout visibility unless text was supplied, but its text is
        // assigned in both cases.
        if (descMessage.isNotEmpty()){

            binding.tvDescription.visibility = View.VISIBLE
        }
        binding.tvDescription.text = descMessage
        // Delete mode sets default labels that the non-empty custom labels below override. For
        // example, isFromDelete with btnYesText "Remove" shows Remove and Cancel.
        if (isFromDelete){
            binding.btnYes.text = getString(R.string.delete)
            binding.btnNo.text = getString(R.string.cancel)
        }
        if (btnYesText.isNotEmpty()){
            binding.btnYes.text = btnYesText
        }
        if (btnNoText.isNotEmpty()){
            binding.btnNo.text = btnNoText
        }



        binding.btnNo.setOnClickListener {
            dismiss()
        }

        binding.btnYes.setOnClickListener {
            // The safe call lets a dialog with no callback simply close.
            onYesClicked?.onClicked()
            dismiss()
        }





    }

    fun setTitle( title : String, onYesClick : OnYesClick? = null, isFromDelete : Boolean = false, btnYesText : String = "", btnNoText : String = "", descMessage : String = "") {
        titleMessage = title
        onYesClicked = onYesClick
        this.isFromDelete = isFromDelete
        this.btnYesText = btnYesText
        this.btnNoText = btnNoText
        this.descMessage = descMessage
    }


    fun interface OnYesClick{
        fun onClicked()
    }


    override fun getDisplaySizesModel(): DisplaySizesModel {
        // The width is 95% of the screen width, truncated to Int, so a width of 1080 gives 1026.
        // It needs the dialog to be attached to an activity, because of the !!.
        val width = (ScreenUtils.getScreenWidth(activity!!) * 0.95).toInt()

        return DisplaySizesModel(width)
    }


}
