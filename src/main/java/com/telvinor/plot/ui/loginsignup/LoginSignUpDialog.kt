/*
 * Runs a two-step phone login inside a non-cancelable dialog. The user enters a number, which is
 * checked with libphonenumber and sent to LoginVM.sendSms. The same Continue button then submits
 * the SMS code through LoginVM.loginUser. The active step is read from grpPinView's visibility,
 * and sendSms's reply swaps clPhone for the pin view, revealing the terms group when no user
 * exists for the number. phoneNumber and isUserExits carry the first step's results into the
 * second, and a two-minute CountDownTimer locks the resend link until it finishes or stopTimer
 * cancels it.
 */
package com.telvinor.plot.ui.loginsignup

import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.ralrivex.countrypicker.CountryDto
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialogNonCancelableTranparent
import com.telvinor.plot.databinding.DialogLoginSignupBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.SmsDto
import com.telvinor.plot.ui.guide.GuideFragment
import com.telvinor.plot.ui.loginsignup.viewmodels.LoginVM
import com.telvinor.plot.utils.ExternalChromeCustomTabs
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.countrypicker.CountryPicker
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.showKeyboard
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.DisplaySizesModel

import java.util.Locale

class LoginSignUpDialog :
    BaseDialogNonCancelableTranparent<LoginVM, DialogLoginSignupBinding>() {

    /**
     * Stored when Continue is pressed on the phone step, so the later login and resend calls reuse
     * that number after the phone field is hidden.
     */
    private var phoneNumber = ""
    /**
     * Defaults to true and is overwritten from SmsDto.isUserExist. After a successful login, false
     * opens GuideFragment as sign-up and true fires the callback.
     */
    private var isUserExits = true
    /**
     * Set through setCallback and checked with isInitialized before use, so a dialog shown without
     * a callback still dismisses on success.
     */
    lateinit var iOnLoginSuccess: IOnLoginSuccess
    override fun getViewModel(): LoginVM {
        return ViewModelProviderFactory.getLoginVM(this)
    }

    override fun initGui(mBinding: DialogLoginSignupBinding?) {
        // Delayed 100 ms so focus, the keyboard and the country picker are set up after the
        // dialog's views are in place. Focus is requested again after the picker is initialised.
        Handler().postDelayed(
            {
                mBinding?.etPhoneNumber?.isFocusableInTouchMode = true
                mBinding?.etPhoneNumber?.requestFocus()
                activity?.let {
                    showKeyboard(it, mBinding?.etPhoneNumber) // Pass activity and view to show the keyboard
                }

                val picker = CountryPicker()
                picker.initCodes(
                    mBinding?.spinner!!, mBinding.etPhoneNumber, null, 6
                )
                mBinding.etPhoneNumber.requestFocus()
                mBinding.etPhoneNumber.isFocusableInTouchMode = true
            },
            100
        )

        // Covers the terms group already being visible at setup: Continue then stays disabled
        // until the checkbox is ticked.
        if (mBinding?.grpTermsConditions?.visibility == View.VISIBLE) {
            refreshAgreeButton()
        }

        mBinding?.btnCancel?.setOnClickListener { dismiss() }

        mBinding?.btnContinue?.setOnClickListener {
            // Any running countdown is cancelled before either request starts.
            stopTimer()
            // GONE means the phone step. After a successful sendSms the pin group is VISIBLE, and
            // the same button submits the code instead.
            if (mBinding.grpPinView.visibility == View.GONE) {
                phoneNumber = mBinding.etPhoneNumber.text.toString()
                sendSmsCode()
            } else {
                val smsCode: String = mBinding.pinView.text.toString()
                // The pin is cleared before the request, so a failed login leaves an empty field
                // to retype.
                mBinding.pinView.setText("")
                // The default true shows the spinner and makes the resend link unclickable while
                // the login runs.
                refreshResendButton()
                showHideProgress()

                getViewModel().loginUser(phoneNumber,
                    smsCode).observe(this,
                    Observer<Any> {

                        showHideProgress(false)
                        refreshResendButton(false)
                        // Any result that is not an ErrorDto counts as success.
                        if (it !is ErrorDto) {
                            if (!isUserExits) {
                                val userGuideFragment:Fragment= GuideFragment()
                                (userGuideFragment as GuideFragment).isFromSignUp = true
                                fragmentUtils.addBaseFragment(userGuideFragment);
                            }else{
                                if (::iOnLoginSuccess.isInitialized) {
                                    iOnLoginSuccess.onLoginSuccess()
                                }
                            }

                            dismiss()
                        } else {
                            // On error the resend link is restored and the dialog stays on the pin
                            // step.
                            refreshResendButton(
                                false
                            )
                        }
                    })
            }
        }
        // Resend reuses the stored phoneNumber. sendSmsCode validates it again and restarts the
        // countdown on success.
        mBinding?.tvResendCode?.setOnClickListener {
            mBinding.pinView.setText("")
            refreshResendButton(true)
            sendSmsCode()
        }
        mBinding?.tvTerms?.setOnClickListener {

            ExternalChromeCustomTabs.openUrl(
                context!!,
                "https://media.legal-docs.example/EULA/App/${LocaleUtil.getPaymentLang()}/terms_of_service.html"
            )
        }

        mBinding?.tvPrivacy?.setOnClickListener {
            ExternalChromeCustomTabs.openUrl(
                context!!,
                "https://media.legal-docs.example/EULA/App/${LocaleUtil.getPaymentLang()}/privacy_policy.html"
            )
        }

        // Every check or uncheck re-evaluates Continue's enabled state and colour.
        mBinding?.cbAgree?.setOnCheckedChangeListener { compoundButton, ifChecked ->
            refreshAgreeButton()
        }

    }

    fun startTimer() {
        // Runs for 120000 ms in 1000 ms ticks. The third and fourth entries from
        // DateTimeUtil.getDuration are printed as two two-digit fields; for example, 1 and 5 give
        // 01:05.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time: LongArray = DateTimeUtil.getDuration(millisUntilFinished.toLong())
                val timeRemaining: String = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    time[2],
                    time[3]
                )
                // Ticks can still arrive after the fragment is detached, and isAdded keeps them
                // off the binding.
                if (this@LoginSignUpDialog.isAdded) {
                    binding?.tvResendCode?.isClickable = false
                    binding?.tvResendCode?.text = timeRemaining
                }
            }

            // When the countdown ends, the resend link becomes clickable again with its label.
            override fun onFinish() {
                refreshResendButton(false)
            }
        }.start()
    }

    /**
     * true sets the waiting state. false sets the idle state and also stops the timer, so a later
     * tick cannot overwrite the resend label.
     */
    fun refreshResendButton(isShowProgress: Boolean = true) {
        if (isShowProgress) {
            binding.pb.visibility = View.VISIBLE
            binding.tvResendCode.text = ""
            binding.tvResendCode.isClickable = false
        } else {
            stopTimer()
            binding.pb.visibility = View.GONE
            binding.tvResendCode.text = StringUtil.get(R.string.re_send_code)
            binding.tvResendCode.isClickable = true
        }
    }

    lateinit var countDownTimer: CountDownTimer

    /**
     * countDownTimer is lateinit and is only assigned in startTimer, so the isInitialized check
     * avoids an exception when no code was ever sent.
     */
    fun stopTimer() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * Shares pb with refreshResendButton, so either method can hide the spinner the other showed.
     */
    fun showHideProgress(isShowProgress: Boolean = true) {
        if (isShowProgress) {
            binding.btnContinue.text = ""
            binding.btnContinue.isClickable = false
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.btnContinue.text = getString(R.string.continue_str)
            binding.btnContinue.isClickable = true
            binding.pb.visibility = View.GONE
        }
    }

    fun sendSmsCode() {
        // Input shorter than four characters is rejected before any parsing.
        if (phoneNumber.length < 4) {
            binding.etPhoneNumber.error = getString(R.string.enter_a_mobile_number)
            return
        }
        // The region comes from the spinner selection, and a null code falls back to DK.
        val dto = binding.spinner.selectedItem as CountryDto
        val phoneUtil = PhoneNumberUtil.getInstance()
        var validPhoneNumber = false
        try {
            // A parse exception is swallowed, which leaves validPhoneNumber false.
            val numberProto = phoneUtil.parseAndKeepRawInput(phoneNumber, dto.code?.lowercase(Locale.getDefault()) ?: "dk")
            validPhoneNumber = phoneUtil.isValidNumber(numberProto)
        } catch (ignored: Exception) {
        }
        // Retry with the region code as given by the country list
        if (!validPhoneNumber) {
            // A number that fails to parse here too stays invalid and gets the field error below.
            try {
                val numberProto = phoneUtil.parseAndKeepRawInput(phoneNumber, dto.code?:"DK")
                validPhoneNumber = phoneUtil.isValidNumber(numberProto)
            } catch (ignored: Exception) {
            }
        }
        if (!validPhoneNumber) {
            binding.etPhoneNumber.error = getString(R.string.enter_a_mobile_number)
            return
        }
        // Only a number that libphonenumber accepts as valid reaches the view model.
        showHideProgress()
        getViewModel().sendSms(phoneNumber).observe(this, Observer<Any> {
            showHideProgress(false)
            if (it is SmsDto) {
                binding.tv.text = getString(R.string.enter_sms_code)
                isUserExits = it.isUserExist
                // For a new user the terms group is shown, and refreshAgreeButton below disables
                // Continue until cbAgree is ticked.
                if (!it.isUserExist) {
                    binding.grpTermsConditions.visibility = View.VISIBLE
                }
                binding.clPhone.visibility = View.GONE
                binding.grpPinView.visibility = View.VISIBLE
                if (binding.grpTermsConditions.visibility == View.VISIBLE) {
                    refreshAgreeButton()
                }
                Handler().postDelayed(
                    {
                        activity?.let {
                            showKeyboard(it, binding.pinView)
                        }
                        binding.pinView.requestFocus()
                    },
                    100
                )
                // The countdown starts only after a successful send, locking resend for two
                // minutes.
                startTimer()
            } else {
                // A failed send (its error is toasted) gives the resend link back.
                refreshResendButton(false)
            }
        })
    }

    fun setCallback(iOnLoginSuccess: IOnLoginSuccess) {
        this.iOnLoginSuccess = iOnLoginSuccess
    }

    fun refreshAgreeButton() {
        // The enabled state and the background colour both follow the checkbox.
        binding.btnContinue.isEnabled = binding.cbAgree.isChecked
        if (binding.cbAgree.isChecked) {
            binding.btnContinue.setBackgroundColor(
                ColorUtil.getColor(R.color.colorPrimary)
            )
        } else {
            binding.btnContinue.setBackgroundColor(
                ColorUtil.getColor(R.color.purple_light)
            )
        }
    }

    override fun getLayoutId(): Int
        = R.layout.dialog_login_signup
    override fun isDimmedRemoved(): Boolean
        = false
    override fun getDisplaySizesModel(): DisplaySizesModel
        = DisplaySizesModel(
            (ScreenUtils.getScreenWidth(activity!!) * 0.9).toInt()
        )

    /**
     * Stops the timer so its ticks and onFinish do not keep running after the dialog is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    override fun show(fragmentManager: FragmentManager?) {
        // Returns early when the dialog is already showing, so repeated calls do not show it
        // twice.
        if (dialog != null) {
                if (dialog!!.isShowing) {
                    return
                }
        }
        super.show(fragmentManager)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Implemented by the caller and passed through setCallback. It is called only after a
     * successful login by an existing user.
     */
    interface IOnLoginSuccess {
        fun onLoginSuccess()
    }
}
