/*
 * Shows one centred, undimmed, screen-sized progress dialog through a shared static reference, so
 * any caller can show it and later hide it without holding the instance. showProgress records and
 * shows a new dialog only when none is recorded, and finishProgress dismisses it and clears the
 * record. The overridden hooks supply the layout, the full screen size, the centre gravity and the
 * choice to remove dimming.
 */
package com.telvinor.plot.ui.misc

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogProgressBinding
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class ProgressDialog : BaseDialog<ProgressDialogVM, DialogProgressBinding>() {


    companion object{
        var obj:ProgressDialog?= null

        /**
         * A call while obj is set does nothing, so nested callers share one dialog; each show
         * needs a matching finishProgress, or later calls never show anything.
         */
        fun showProgress(fragmentManager: FragmentManager){
            if(obj==null){
                obj=ProgressDialog()
                obj!!.show(fragmentManager)
            }
        }
        /**
         * Calling this with no dialog shown throws on obj!!, which the catch swallows; obj then
         * stays null. If dismiss throws, obj is still cleared, so a later showProgress can show a
         * new dialog.
         */
        fun finishProgress(){
            try{
                obj!!.dismiss()
                obj=null
            }catch(e:Exception){
                obj=null
            }
        }
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // activity!! throws if the dialog is not attached; multiplying by 1 keeps the full screen
        // width and height.
        return DisplaySizesModel(
            (ScreenUtils.getScreenWidth(activity!!) * 1),
            (ScreenUtils.getScreenHeight(activity!!) * 1)
        )
    }

    override fun isDimmedRemoved(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {

        return R.layout.dialog_progress

    }

    override fun getViewModel(): ProgressDialogVM {
        // Also stores the view model in the lateinit field below, so that field can only be read
        // after this has run.
        progressDialogVM = ViewModelProviderFactory.getProgressDialogVM(this)
        return progressDialogVM

    }


    override fun initGui(binding: DialogProgressBinding?) {
    }

    lateinit var progressDialogVM: ProgressDialogVM
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background leaves only the layout's own content visible over the
        // screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
