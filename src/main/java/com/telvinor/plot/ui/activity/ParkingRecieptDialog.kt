/*
 * Shows the receipt for a finished parking reservation and lets the user email it. The dialog sits
 * near the top of the screen, with its width set to 80% of the screen width. setEndReservationDto
 * must be called before the dialog builds its view, because initGui binds the reservation and
 * sendEmail reads its id. Tapping send loads the profile. If no email is on file, EmailDialog
 * opens first; otherwise the email request goes out at once.
 */
package com.telvinor.plot.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogParkingRecieptBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ReservationDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.activity.viewmodels.ParkingRecieptVM
import com.telvinor.plot.ui.profile.EmailDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.MediaPlayerUtil
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.DisplaySizesModel

class ParkingRecieptDialog : BaseDialog<ParkingRecieptVM, DialogParkingRecieptBinding>() {

    /**
     * Set only through setEndReservationDto; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reservationDto: ReservationDto
    /**
     * Assigned whenever getViewModel runs, which sendEmail relies on.
     */
    lateinit var parkingRecieptVM: ParkingRecieptVM
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show without a default frame
        // behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.dialog_parking_reciept

    override fun getViewModel(): ParkingRecieptVM {
        // Each call stores whatever the factory returns, and the send handler calls this again.
        parkingRecieptVM = ViewModelProviderFactory.getParkingRecieptVM(this)
        return parkingRecieptVM
    }

    override fun isDimmedRemoved(): Boolean = false

    override fun initGui(binding: DialogParkingRecieptBinding?) {
        MediaPlayerUtil(context!!).playAudio(4)
        binding!!.endResDto = reservationDto

        binding.btnBackToMap.setOnClickListener {
            dismiss()
        }

        binding.btnSendEmail.setOnClickListener {
            // The spinner replaces the label, and the button stops taking taps until a result
            // restores or dismisses it.
            binding.pbSendMail.visibility = View.VISIBLE
            binding.btnSendEmail.text = ""
            binding.btnSendEmail.isClickable = false

            // The observer is tied to this dialog's lifecycle. Only a ProfileDto value moves on to
            // sending.
            getViewModel().getProfile().observe(this, Observer {

                if (it is ProfileDto) {
                    // TextUtils.isEmpty counts both null and "" as missing.
                    if (TextUtils.isEmpty(it.email)) {
                        EmailDialog().apply {
                            setCallback(object : EmailDialog.IOnEmailAddedSuccess {
                                // Cancelling returns the button to its idle label so the user can
                                // try again.
                                override fun onCancel() {
                                    binding.pbSendMail.visibility = View.GONE
                                    binding.btnSendEmail.text =
                                        this@ParkingRecieptDialog.getString(R.string.send_to_mail)
                                    binding.btnSendEmail.isClickable = true
                                }

                                override fun onEmailAddedSuccess() {
                                    sendEmail()
                                }

                            })
                        }.show(requireFragmentManager())
                    } else {
                        sendEmail()
                    }
                }
            })
        }
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // For a screen 1080 px wide, this gives 864 px.
        return DisplaySizesModel((ScreenUtils.getScreenWidth(activity!!) * 0.8).toInt())
    }

    fun setEndReservationDto(result: ReservationDto) {
        reservationDto = result
    }

    private fun sendEmail() {
        // The !! throws if the reservation has no id.
        parkingRecieptVM.sendPaymentEmail(reservationDto.id!!)
            .observe(this, Observer {
                // An ErrorDto restores the button for a retry; any other value is treated as sent.
                if (it is ErrorDto) {
                    binding.pbSendMail.visibility = View.GONE
                    binding.btnSendEmail.text = "${StringUtil.get(R.string.send_to_mail)}"
                    binding.btnSendEmail.isClickable = true
                } else {
                    CustomToast.success(context!!, "${StringUtil.get(R.string.receipt_has_been_sent)}")
                    dismiss()                }
            })
    }
}
