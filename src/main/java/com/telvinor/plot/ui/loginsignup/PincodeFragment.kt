/*
 * Drives the screen where a user enters a code sent to their phone or e-mail and, once the server
 * accepts it, finishes whichever flow asked for it. setValues must run before any button is
 * pressed, because the handlers read the lateinit signUp and the pinCodeReason that picks the
 * branch. Each backend call returns a LiveData that is observed, and the next call starts only
 * inside the previous observer. The sign-up path therefore runs verify, sign up, login, profile,
 * settings and contact info strictly in sequence. One CountDownTimer, replaced on each start,
 * keeps the resend link disabled while it runs, and timerRunning plus resumeTimer carry its state
 * across onStop and onStart.
 */
package com.telvinor.plot.ui.loginsignup

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentPincodeBinding
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.AuthTokenDto
import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.NewPasswordReason
import com.telvinor.plot.models.PinCodeReason
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.models.SignUp
import com.telvinor.plot.models.UpdateProfileDto
import com.telvinor.plot.models.VerifyCodeDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.guide.GuideFragment
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.loginsignup.viewmodels.PincodeVM
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_pincode.*
import okhttp3.ResponseBody

class PincodeFragment : BaseFragment<PincodeVM, FragmentPincodeBinding>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_pincode

    /**
     * Compared against the PinCodeReason constants in the continue handler; a value matching none
     * of them falls to the else branch, which only resets the button.
     */
    var pinCodeReason: Int = 0
    lateinit var signUp: SignUp
    lateinit var pincodeVM: PincodeVM
    /**
     * Reassigned by every startTimer call; stopTimer, onStop and onDestroyView cancel whichever
     * instance it holds at that moment.
     */
    lateinit var countDownTimer: CountDownTimer
    private var timerRunning = false
    /**
     * Set in onStop from timerRunning, so onStart knows whether to restart the countdown when the
     * fragment comes back.
     */
    private var resumeTimer = false

    override fun getViewModel(): PincodeVM {
        // Stored in pincodeVM because the click handlers call the view model through that field.
        pincodeVM = ViewModelProviderFactory.getPincodeVM(this)
        return pincodeVM
    }

    /**
     * Must be called before the buttons are used: signUp is lateinit and supplies the phone
     * number, e-mail and profile fields to every request.
     */
    fun setValues(_pinCodeReason: Int, _signUp: SignUp) {
        pinCodeReason = _pinCodeReason
        signUp = _signUp
    }

    override fun initGui(binding: FragmentPincodeBinding) {
        // The countdown begins as soon as the view is built, so the resend link starts disabled
        // and shows the remaining time.
        startTimer()

        btnBack.setOnClickListener { fragmentUtils.removeFragmentFromTop() }

        // The countdown is stopped and the resend link hidden before validation; an empty code
        // shows the link again, ready to send a new code.
        btnContinue.setOnClickListener {
            hideKeyboard()
            stopTimer()
            tvResendCode.visibility = View.GONE
            if (!validateForm()) {
                refreshLoginBtn(false)
                return@setOnClickListener
            }

            val pinCode = pinView.text.toString()
            // Showing progress restarts the countdown, so the resend link stays disabled while the
            // requests run.
            refreshLoginBtn(true)

            val verify = VerifyCodeDto(signUp.phoneNumber, signUp.email, pinCode)
            pincodeVM.verifyCode(verify).observe(this, {
                // Any result that is not a ResponseBody, including null, counts as a failed
                // verification and re-enables the button.
                if (it == null || it !is ResponseBody) {
                    refreshLoginBtn(false); return@observe
                }

                when (pinCodeReason) {
                    PinCodeReason.REGISTER_USER -> {
                        // SIGN UP WORKFLOW
                        pincodeVM.signUp(signUp).observe(this@PincodeFragment, { signUp ->
                            if (signUp == null || signUp !is ResponseBody) {
                                refreshLoginBtn(false); return@observe
                            }
                            // The new account is logged in with the same phone number and password
                            // used to create it; both are asserted non-null.
                            pincodeVM.loginUser(
                                this.signUp.phoneNumber!!,
                                this.signUp.password!!
                            ).observe(this@PincodeFragment, { login ->
                                if (login == null || login !is AuthTokenDto) {
                                    refreshLoginBtn(false); return@observe
                                }
                                pincodeVM.getUserProfile().observe(this@PincodeFragment, { profile ->
                                    if (profile == null || profile !is ProfileDto) {
                                        refreshLoginBtn(false); return@observe
                                    }
                                    pincodeVM.getAppSettings().observe(
                                        this@PincodeFragment,
                                        { appSettings ->
                                            if (appSettings !is AppSettingsDto) {
                                                refreshLoginBtn(false); return@observe
                                            }
                                            pincodeVM.getContactInfo().observe(this@PincodeFragment,
                                                {
                                                    if (it !is ContactDto) {
                                                        refreshLoginBtn(false); return@observe
                                                    }
                                                    // --firebase--
                                                    firebaseEventManager.signUp(
                                                        profile.id!!,
                                                        profile.email!!
                                                    )
                                                    // Which screen follows sign-up depends only on the
                                                    // view model's showGuide flag; the guide is marked
                                                    // as opened from sign-up.
                                                    if (getViewModel().showGuide()) {
                                                        val guideF = GuideFragment()
                                                        guideF.isFromSignUp = true
                                                        fragmentUtils.addBaseFragment(guideF)
                                                    } else {
                                                        fragmentUtils.addBaseFragment(HomeFragment())
                                                    }
                                                })
                                        })
                                })
                            })
                        })
                    }

                    PinCodeReason.UPDATE_USER -> {
                        // PROFILE WORKFLOW
                        val updateProfileDto = UpdateProfileDto(
                            signUp.firstName, signUp.lastName, signUp.email,
                            signUp.phoneNumber, signUp.address, signUp.town, signUp.zipCode
                        )
                        pincodeVM.updateProfile(updateProfileDto)
                            .observe(this@PincodeFragment, {
                                if (it == null || it !is ProfileDto) {
                                    refreshLoginBtn(false); return@observe
                                }
                                // Two pops remove this screen and the screen below it.
                                fragmentUtils.removeFragmentFromTop()
                                fragmentUtils.removeFragmentFromTop()
                            })
                    }
                    PinCodeReason.FORGOT_PASSWORD -> {
                        // PASSWORD WORKFLOW: the new password goes with the phone or e-mail the
                        // code went to
                        refreshLoginBtn(false)
                        val passwordF = PasswordFragment()
                        // With phone number "" and an e-mail set, isNullOrEmpty is true and the
                        // e-mail is passed; a non-empty phone number is always preferred.
                        passwordF.setValues(if (signUp.phoneNumber.isNullOrEmpty()) signUp.email!! else signUp.phoneNumber!!, NewPasswordReason.VERIFY_AND_NEW)
                        fragmentUtils.addFragment(passwordF)
                    }
                    else -> {
                        // Unknown reasons just restore the button so the user can try again.
                        refreshLoginBtn(false)
                    }
                }

            })
        }

        tvResendCode.setOnClickListener {
            // Clearing the entered code and restarting the countdown happen before the request, so
            // the link is disabled again while the new code is sent.
            pinView.setText("")
            startTimer()
            val sendCode =
                SendCodeDto(signUp.phoneNumber, signUp.email, false)
            sendCode.updateValues(pinCodeReason)
            pincodeVM.resendCode(sendCode).observe(this@PincodeFragment, {
                // Failures show nothing; only a ResponseBody result shows the confirmation toast.
                if (it == null || it !is ResponseBody) return@observe
                CustomToast.success(
                    context!!,
                    StringUtil.get(R.string.code_sent).toString()
                )
            })
        }
    }

    /**
     * Checks only that some code was entered, not its length or characters; an empty field shows
     * an error toast and returns false.
     */
    fun validateForm(): Boolean {
        var valid = true
        if (TextUtils.isEmpty(pinView.text)) {
            valid = false; CustomToast.error(
            context,
            StringUtil.get(R.string.err_invalid_code).toString()
        )
        }
        return valid
    }

    /**
     * Showing progress restarts the countdown and hiding it cancels it, so every failed step in
     * the verify chain also stops the resend countdown and shows the resend link, ready to use.
     */
    private fun refreshLoginBtn(showProgress: Boolean) {
        if (showProgress) {
            startTimer()
            pbContinue.visibility = View.VISIBLE
            btnContinue.text = ""
            btnContinue.isClickable = false
        } else {
            stopTimer()
            pbContinue.visibility = View.GONE
            btnContinue.text = StringUtil.get(R.string.continue_str).toString()
            btnContinue.isClickable = true
            tvResendCode.visibility = View.VISIBLE
            // This also calls stopTimer, so the timer is cancelled twice; cancelling an already
            // cancelled CountDownTimer has no further effect.
            refreshResendCodeBtn(false)
        }

    }

    private fun refreshResendCodeBtn(showProgress: Boolean) {
        // onFinish can fire after the fragment is detached, and this guard keeps the view from
        // being touched then.
        if (!isAdded) return

        if (showProgress) {
            pbResendCode.visibility = View.VISIBLE
            tvResendCode.text = ""
            tvResendCode.isClickable = false
        } else {
            stopTimer()
            pbResendCode.visibility = View.GONE
            tvResendCode.text = StringUtil.get(R.string.re_send_code).toString()
            tvResendCode.isClickable = true
        }
    }

    fun startTimer() {
        timerRunning = true
        // Runs 120000 ms with a tick every 1000 ms, a two-minute countdown updated once per
        // second.
        countDownTimer = object : CountDownTimer(120000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val dates: LongArray = DateTimeUtil.getDuration(millisUntilFinished)
                // Two fields of the duration array are each zero-padded to two digits, so values 1
                // and 5 render as "01:05".
                val str = String.format(
                    Locale.getDefault(), "%02d:%02d",
                    dates[2],
                    dates[3]
                )

                if (isAdded) {
                    // Clickability is cleared on every tick, so the link stays disabled for the
                    // whole countdown.
                    tvResendCode.isClickable = false
                    tvResendCode.text = str
                }
            }

            override fun onFinish() {
                // On expiry the link gets its label back and becomes clickable.
                timerRunning = false
                refreshResendCodeBtn(false)
            }

        }.start()
    }

    fun stopTimer() {
        timerRunning = false
        // countDownTimer is lateinit, so this relies on startTimer having run first, which initGui
        // does.
        countDownTimer.cancel()
    }

    override fun onStart() {
        super.onStart()
        // The countdown restarts from the full two minutes, not from the time left when the
        // fragment stopped.
        if (resumeTimer) {
            resumeTimer = false
            startTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Whether a countdown was active is saved before cancelling it, so a timer that had
        // already stopped is not revived in onStart.
        resumeTimer = timerRunning
        countDownTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps ticks from reaching the views after they are destroyed.
        countDownTimer.cancel()
    }
}
