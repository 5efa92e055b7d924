/*
 * Shows the receipt of one past reservation in a dialog at the top of the screen and lets the user
 * e-mail it. The caller must call setReservationId before the dialog builds its view, because
 * initGui reads reservationId straight away. initGui shows a progress overlay and loads the
 * reservation through parkingRecieptVM. A ReservationDto result is bound to the layout, and any
 * other result closes the dialog. The e-mail button loads the profile first and asks for an
 * address through EmailDialog when the profile has none, then calls sendEmail.
 */
package com.telvinor.plot.ui.history

import android.annotation.SuppressLint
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
import com.telvinor.plot.ui.profile.EmailDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.DisplaySizesModel

class HistoryParkingRecieptDialog : BaseDialog<ParkingHistoryRecieptVM, DialogParkingRecieptBinding>() {
    private lateinit var reservationId: String
    private var isEarning: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the window background transparent so that only the layout's own background is
        // drawn around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    lateinit var parkingRecieptVM: ParkingHistoryRecieptVM
    override fun getViewModel(): ParkingHistoryRecieptVM {
        // Each call gets the view model from the factory again and stores it in parkingRecieptVM,
        // which initGui and sendEmail then use.
        parkingRecieptVM = ViewModelProviderFactory.getParkingHistoryRecieptVM(this)
        return parkingRecieptVM
    }


    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_parking_reciept
    }

    @SuppressLint("SetTextI18n")
    override fun initGui(binding: DialogParkingRecieptBinding?) {
        // The !! means the base class must pass a non-null binding.
        binding!!.rlProgress.visibility = View.VISIBLE
        binding.btnBackToMap.text = StringUtil.get(R.string.back)
        binding.btnBackToMap.setOnClickListener { dismiss() }
        binding.btnSendEmail.visibility = View.GONE
        // The overlay stays up until the detail arrives, and a result that is not a ReservationDto
        // dismisses the dialog.
        parkingRecieptVM.getReservationDetail(reservationId).observe(this, Observer {
            if (it is ReservationDto) {
                it.isHistoryItem = true
                binding.endResDto = it
                // Earnings entries never offer e-mail. Other entries offer it only when
                // isGuestCard is false, and the !! requires that field to be set.
                if (isEarning) {
                    binding.btnSendEmail.visibility = View.GONE
                } else {
                    if (!it.isGuestCard!!)
                        binding.btnSendEmail.visibility = View.VISIBLE
                    else
                        binding.btnSendEmail.visibility = View.GONE
                }
                binding.rlProgress.visibility = View.GONE
            } else dismiss()
        })

        binding.btnSendEmail.setOnClickListener {
            binding.pbSendMail.visibility = View.VISIBLE
            // Clearing the text and blocking clicks leaves only the spinner visible and stops a
            // second send while one is pending.
            binding.btnSendEmail.text = ""
            binding.btnSendEmail.isClickable = false
            // Calling getViewModel() here also reassigns parkingRecieptVM.
            getViewModel().getProfile().observe(this, Observer {
                if (it is ProfileDto) {
                    // Without an e-mail on the profile, ask for one before sending the receipt
                    if (TextUtils.isEmpty(it.email)) {
                        EmailDialog().apply {
                            this.setCallback(object : EmailDialog.IOnEmailAddedSuccess {
                                override fun onCancel() {
                                    // Cancelling the address prompt puts the button back in its
                                    // idle state without sending anything.
                                    binding.pbSendMail.visibility = View.GONE
                                    binding.btnSendEmail.text = this@HistoryParkingRecieptDialog.getString(R.string.send_to_mail)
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

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // Sets the dialog width to 90% of the screen width, truncated; a 1080 px screen gives 972
        // px.
        return DisplaySizesModel((ScreenUtils.getScreenWidth(activity!!) * .9).toInt())
    }


    /**
     * Must run before the dialog is shown, or reading the lateinit reservationId in initGui
     * throws.
     */
    fun setReservationId(reservationId: String, isEarning: Boolean) {
        this.reservationId = reservationId
        this.isEarning = isEarning
    }

    fun sendEmail() {
        parkingRecieptVM.sendPaymentEmail(reservationId).observe(this, Observer {
            // Any result that is not an ErrorDto counts as sent, shows a toast and closes the
            // dialog.
            if (it !is ErrorDto) {
                CustomToast.success(context!!, StringUtil.get(R.string.receipt_has_been_sent).toString())
                dismiss()
            } else {
                // On error the button is restored so the user can try again.
                binding.pbSendMail.visibility = View.GONE
                binding.btnSendEmail.text = StringUtil.get(R.string.send_to_mail).toString()
                binding.btnSendEmail.isClickable = true

            }

        })
    }
}
