/*
 * Shows a centered dialog listing the profile's payments between a header row and an add-another
 * row. When the view model's profile data emits a ProfileDto, the list is rebuilt, the adapter
 * refreshed, the count label updated and a VehicleOrPaymentAdded(true) event posted. initGui reads
 * paymentsDialogVM, which only getViewModel assigns, so getViewModel has to be called first. Both
 * buttons only dismiss.
 */
package com.telvinor.plot.ui.payments

import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogPaymentsBinding
import com.telvinor.plot.models.eventbus.VehicleOrPaymentAdded
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.payments.adapters.PaymentsRecyclerAdapter
import com.telvinor.plot.ui.payments.viewmodels.PaymentsDialogVM
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

import org.greenrobot.eventbus.EventBus

class PaymentsDialog : BaseDialog<PaymentsDialogVM, DialogPaymentsBinding>() {

    lateinit var paymentsDialogVM: PaymentsDialogVM

    /**
     * Passed to the adapter and changed in place, so each change needs notifyDataSetChanged.
     */
    private var list=ArrayList<Any>()

    override fun getViewModel(): PaymentsDialogVM {
        paymentsDialogVM= ViewModelProviderFactory.getPaymentDialogVM(this)
        return paymentsDialogVM
    }

    override fun initGui(binding: DialogPaymentsBinding?) {
        val  adapter=PaymentsRecyclerAdapter(list,fragmentUtils,this)
        binding!!.rcvPayments.adapter=adapter

        paymentsDialogVM.getProfile().observe(
            this, Observer {
                if (it is ProfileDto){
                    // Clearing first keeps repeated emissions from duplicating rows.
                    list.clear()
                    list.add("HEADER")

                    list.addAll(it.payments!!)
                    list.add("ADD_ANOTHER_PAYMENT")
                    adapter.notifyDataSetChanged()
                    updateListCount()

                    EventBus.getDefault().post(VehicleOrPaymentAdded(true))
                }
            }
        )

        // Runs before any emission while the list is empty, so the count starts hidden.
        updateListCount()

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            dismiss()
        }
    }

    fun updateListCount() {
        // The header and the "add another" rows are not payments
        var count=list.size-2
        // An empty list gives -2, clamped to 0. With three payments the size is 5, so the count is
        // 3.
        if (count<0)count=0
        binding!!.tvPaymentsCount.text=count.toString()
        if (count==0){
            binding!!.tvPaymentsCount.visibility=View.GONE
        }else{
            binding!!.tvPaymentsCount.visibility=View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_payments
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun getDisplaySizesModel(): DisplaySizesModel? {
        // For example, a 1080 pixel wide screen gives a 1026 pixel wide dialog.
        return DisplaySizesModel((ScreenUtils.getScreenWidth(activity!!) * 0.95).toInt(),(ScreenUtils.getScreenHeight(activity!!) * 0.8).toInt())
    }

    override fun getGravity(): Int {
       return Gravity.CENTER
    }
}
