/*
 * Drives one form that either registers a new user or edits an existing profile, with the mode
 * fixed by setValues before the view is built. initGui binds the SignUp model, sets up the
 * mode-specific widgets and wires the submit button. Submitting validates the form, then either
 * sends a pin code (opening PincodeFragment on success), sends a profile update, or simply closes.
 * A changed phone number on an existing profile takes the pin-code route. The agree checkbox gates
 * the submit button, and CountryPicker fills the phone prefix spinner.
 */
package com.telvinor.plot.ui.loginsignup

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragmentAdjustable
import com.telvinor.plot.databinding.FragmentSignUpBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.NewPasswordReason
import com.telvinor.plot.models.PinCodeReason
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.models.SignUp
import com.telvinor.plot.models.UpdateProfileDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.loginsignup.viewmodels.SignUpVM
import com.telvinor.plot.utils.ExternalChromeCustomTabs
import com.telvinor.plot.utils.IHandlePermissions
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.PermissionUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.countrypicker.CountryPicker
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.StringUtil

import android.text.TextUtils

import okhttp3.ResponseBody

class SignUpFragment : BaseFragmentAdjustable<SignUpVM, FragmentSignUpBinding>(), IHandlePermissions {
    lateinit var signUpVM: SignUpVM
    /**
     * Stays true until setValues is given a non-null profile, and picks every mode branch in the
     * fragment.
     */
    var isNewUser = true
    /**
     * Always true for a new user; for an existing user it is recomputed on each submit from the
     * phone-number comparison.
     */
    var verifyPinCode: Boolean = false
    lateinit var signUp: SignUp
    var originalPhoneNumber = ""
    /**
     * Set by setValues to REGISTER_USER or UPDATE_USER and passed both to SendCodeDto and to
     * PincodeFragment.
     */
    var pinCodeReason: Int = 0
    /**
     * Only initialized for an existing user, so every read of it sits behind an isNewUser check.
     */
    lateinit var initialProfile: UpdateProfileDto

    override fun getViewModel(): SignUpVM {
        // Kept in signUpVM because the click handlers and signUp() call the view model directly.
        signUpVM = ViewModelProviderFactory.getSignUpVM(this)
        return signUpVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up
    }

    /**
     * Needs setValues to have run first, because it reads the lateinit signUp and, in edit mode,
     * initialProfile.
     */
    override fun initGui(dataBinding: FragmentSignUpBinding?) {
        permissionUtils.setIHandlePermissions(this)
        StringUtil.makeItUnderlined(view!!.findViewById(R.id.tvTerms))
        StringUtil.makeItUnderlined(view!!.findViewById(R.id.tvPrivacy))

        // Validation and submit read the fields of signUp rather than the EditTexts; only the
        // invitation code is read straight from its view.
        dataBinding?.signUp = signUp
        view!!.findViewById<TextView>(R.id.tvTerms).setOnClickListener {
            // The document language comes from LocaleUtil.getPaymentLang(), so the opened page
            // follows that locale setting.
            val url = "https://media.app-docs.example/EULA/App/" + LocaleUtil.getPaymentLang() + "/terms_of_service.html"
            ExternalChromeCustomTabs.openUrl(context!!, url)
        }
        view!!.findViewById<TextView>(R.id.tvPrivacy).setOnClickListener {
            val url = "https://media.app-docs.example/EULA/App/" + LocaleUtil.getPaymentLang() + "/privacy_policy.html"
            ExternalChromeCustomTabs.openUrl(context!!, url)
        }

        view!!.findViewById<TextView>(R.id.tvAlreadyUser).setOnClickListener {
            // A new user is sent to the existing-user flow, while an existing user goes to the
            // password screen with their phone number and the OLD_AND_NEW reason.
            if (isNewUser) {
                fragmentUtils!!.addFragment(AlreadyUserFragment())
            } else {
                val passwordFragment = PasswordFragment()
                passwordFragment.setValues(signUp.phoneNumber!!, NewPasswordReason.OLD_AND_NEW)
                fragmentUtils!!.addFragment(passwordFragment)
            }
        }
        view!!.findViewById<Button>(R.id.btnBackToLogin).setOnClickListener { fragmentUtils!!.removeFragmentFromTop() }

        view!!.findViewById<Button>(R.id.btnSignUp).setOnClickListener {
            hideKeyboard()
            if (validateForm()) {
                // An existing user only needs a new pin code when the phone number changed
                if (!isNewUser) {
                    verifyPinCode = initialProfile.phoneNumber != signUp.phoneNumber
                }

                // For example, an existing profile that had "12 34 56" and now has "12 34 57" sets
                // verifyPinCode, so the change goes through pin-code verification instead of a
                // direct update.
                if (verifyPinCode) {
                    refreshLoginBtn(true)
                    // Strips every whitespace character, so "12 34 56" is sent as "123456".
                    val phoneNumber = signUp.phoneNumber!!.replace("\\s".toRegex(), "")
                    val sendCodeDto = SendCodeDto(
                        phoneNumber = phoneNumber,
                        email = signUp.email,
                        forceSms = false
                    )
                    // The reason is applied to the DTO before it is sent, and the same reason is
                    // later handed to PincodeFragment.
                    sendCodeDto.updateValues(pinCodeReason)

                    if (isNewUser) {
                        // An empty invitation field skips verification and falls through to the
                        // plain send below.
                        if (!TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.etInvitation).text.toString())) {
                            // On an ErrorDto the button is restored and the field is flagged; any
                            // other result continues to sendCode.
                            signUpVM.verifyInvitationCode(view!!.findViewById<EditText>(R.id.etInvitation).text.toString()).observe(this, Observer { data ->
                                if (data is ErrorDto) {
                                    refreshLoginBtn(false)
                                    view!!.findViewById<EditText>(R.id.etInvitation).error = getString(R.string.please_enter_a_valid_invitation_code)
                                } else {
                                    signUp(sendCodeDto)
                                }
                            })
                            // Returning here keeps the code from being sent twice, since the
                            // observer already calls signUp on success.
                            return@setOnClickListener
                        }
                    }

                    signUp(sendCodeDto)
                } else if (!isNewUser) {
                    val updatedProfile = UpdateProfileDto(
                        signUp.firstName, signUp.lastName, signUp.email,
                        signUp.phoneNumber, signUp.address,
                        signUp.town, signUp.zipCode
                    )

                    // Compares the edited fields with the snapshot from setValues; with no change
                    // the fragment closes without a network call.
                    if (updatedProfile.hasProfileChanged(initialProfile)) {
                        refreshLoginBtn(true)
                        // Only a ProfileDto result counts as success and closes the screen; any
                        // other emission restores the button so the user can retry.
                        signUpVM.updateProfile(updatedProfile).observe(this, Observer { profileDto ->
                            if (profileDto is ProfileDto) {
                                fragmentUtils!!.removeFragmentFromTop()
                            } else {
                                refreshLoginBtn(false)
                            }
                        })
                    } else {
                        fragmentUtils!!.removeFragmentFromTop()
                    }
                }
            }
        }

        // Both branches set each toggled widget explicitly, so the mode alone decides the layout.
        if (isNewUser) {
            view!!.findViewById<TextView>(R.id.tvCreateUser).text = StringUtil.get(R.string.create_user).toString()

            view!!.findViewById<Button>(R.id.btnSignUp).text = StringUtil.get(R.string.accept).toString()
            view!!.findViewById<TextView>(R.id.tvAlreadyUser).text = StringUtil.get(R.string.already_user_q).toString()
            view!!.findViewById<EditText>(R.id.etPassword).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvPassword).visibility = View.VISIBLE
            view!!.findViewById<EditText>(R.id.etInvitation).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvInvitation).visibility = View.VISIBLE

            view!!.findViewById<TextView>(R.id.tvTerms).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvAnd).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvPrivacy).visibility = View.VISIBLE
            view!!.findViewById<CheckBox>(R.id.cbAgree).visibility = View.VISIBLE

            // The IME Next chain runs first name, last name, email, phone, password, invitation,
            // and Done on invitation submits the keyboard.
            view!!.findViewById<EditText>(R.id.etFirstName).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etFirstName).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etLastName).id
            view!!.findViewById<EditText>(R.id.etLastName).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etLastName).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etEmail).id
            view!!.findViewById<EditText>(R.id.etEmail).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etEmail).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etPhoneNumber).id
            view!!.findViewById<EditText>(R.id.etPhoneNumber).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etPhoneNumber).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etPassword).id
            view!!.findViewById<EditText>(R.id.etPassword).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etPassword).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etInvitation).id
            view!!.findViewById<EditText>(R.id.etInvitation).imeOptions = EditorInfo.IME_ACTION_DONE

        } else {
            // The agreement box is hidden in edit mode but must be checked, because refreshAgreeButton
            // enables the button from its state.
            view!!.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
            view!!.findViewById<TextView>(R.id.tvCreateUser).text = StringUtil.get(R.string.update_user).toString()
            view!!.findViewById<Button>(R.id.btnSignUp).text = StringUtil.get(R.string.save).toString()
            view!!.findViewById<TextView>(R.id.tvAlreadyUser).text = StringUtil.get(R.string.change_password_q).toString()
            view!!.findViewById<EditText>(R.id.etPassword).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvPassword).visibility = View.GONE
            view!!.findViewById<EditText>(R.id.etInvitation).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvInvitation).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvTerms).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvAnd).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvPrivacy).visibility = View.GONE
            view!!.findViewById<CheckBox>(R.id.cbAgree).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvAlreadyUser).visibility = View.GONE

            // In edit mode the chain ends at the phone number, because the password and invitation
            // fields are hidden.
            view!!.findViewById<EditText>(R.id.etFirstName).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etFirstName).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etLastName).id
            view!!.findViewById<EditText>(R.id.etLastName).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etLastName).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etEmail).id
            view!!.findViewById<EditText>(R.id.etEmail).imeOptions = EditorInfo.IME_ACTION_NEXT
            view!!.findViewById<EditText>(R.id.etEmail).nextFocusForwardId = view!!.findViewById<EditText>(R.id.etPhoneNumber).id
            view!!.findViewById<EditText>(R.id.etPhoneNumber).imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // Runs once after the edit-mode branch has checked the box, so the button starts with the
        // right enabled state and color.
        refreshAgreeButton()
        view!!.findViewById<CheckBox>(R.id.cbAgree).setOnCheckedChangeListener { buttonView, isChecked ->
            refreshAgreeButton()
        }

        // Country codes are set up straight away here, without going through the permission check
        // in askPermission.
        pickCode()
    }

    /**
     * Any emission restores the button first; only a ResponseBody opens the pin-code screen, so
     * null or an error leaves the user on this form.
     */
    internal fun signUp(sendCodeDto: SendCodeDto) {
        signUpVM.sendCode(sendCodeDto).observe(this, Observer { responseBody ->
            refreshLoginBtn(false)

            if (responseBody != null) {
                if (responseBody is ResponseBody) {
                    val pinCodeFragment = PincodeFragment()
                    // PincodeFragment gets the same SignUp instance and reason, so it sees the
                    // data that was just validated.
                    pinCodeFragment.setValues(pinCodeReason, signUp)

                    fragmentUtils!!.addFragment(pinCodeFragment)
                }
            }
        })
    }

    /**
     * Uses isClickable rather than isEnabled, so the enabled state set by refreshAgreeButton from
     * the checkbox stays as it was.
     */
    internal fun refreshLoginBtn(showProgress: Boolean) {
        if (showProgress) {
            view!!.findViewById<ProgressBar>(R.id.pbSignUp).visibility = View.VISIBLE
            view!!.findViewById<Button>(R.id.btnSignUp).text = ""
            view!!.findViewById<Button>(R.id.btnSignUp).isClickable = false
        } else {
            view!!.findViewById<ProgressBar>(R.id.pbSignUp).visibility = View.GONE
            // Puts back the mode label that the progress state cleared, Accept for a new user and
            // Save when editing.
            if (isNewUser) view!!.findViewById<Button>(R.id.btnSignUp).text = StringUtil.get(R.string.accept).toString() else view!!.findViewById<Button>(R.id.btnSignUp).text = StringUtil.get(R.string.save).toString()
            view!!.findViewById<Button>(R.id.btnSignUp).isClickable = true
        }
    }

    /**
     * Every check runs even after a failure, so all invalid fields are marked at once; each
     * field's error is cleared before it is checked, which removes marks left by an earlier
     * submit.
     */
    internal fun validateForm(): Boolean {
        var result = true

        val tvPhoneNumber = view!!.findViewById<TextView>(R.id.tvPhoneNumber)
        ColorUtil.removeError(tvPhoneNumber)
        if (StringUtil.isEmpty(signUp.phoneNumber)) {
            result = false
            ColorUtil.setError(tvPhoneNumber)
        } else {
            if (!StringUtil.isPhoneNumberValid(signUp.phoneNumber)) {
                result = false
                ColorUtil.setError(tvPhoneNumber)
            }
        }

        // Email and password are required only when registering; an existing profile only has its
        // phone number checked.
        if (isNewUser) {
            val tvEmail = view!!.findViewById<TextView>(R.id.tvEmail)
            ColorUtil.removeError(tvEmail)
            if (StringUtil.isEmpty(signUp.email)) {
                result = false
                ColorUtil.setError(tvEmail)
            } else {
                if (!StringUtil.isEmailValid(signUp.email)) {
                    result = false
                    ColorUtil.setError(tvEmail)
                }
            }

            val tvPassword = view!!.findViewById<TextView>(R.id.tvPassword)
            ColorUtil.removeError(tvPassword)
            if (StringUtil.isEmpty(signUp.password)) {
                result = false
                ColorUtil.setError(tvPassword)
            } else {
                if (!StringUtil.isPasswordValid(signUp.password)) {
                    ColorUtil.setError(tvPassword)
                    // Only the password gets an inline message; the other fields show their error
                    // through the label color alone.
                    view!!.findViewById<EditText>(R.id.etPassword).error = getString(R.string.password_must_be_at_least_8_characters_long)
                    result = false
                }
            }
        }

        signUp.invitationCode = signUp.invitationCode

        return result
    }

    /**
     * A null profile means registration and starts from an empty SignUp with a preset phone
     * prefix; otherwise the profile's fields are copied in.
     */
    fun setValues(profile: ProfileDto?) {
        if (profile == null) {
            isNewUser = true
            this.signUp = SignUp()
            verifyPinCode = true
            signUp.phoneNumber = "+45"
        } else {
            isNewUser = false
            verifyPinCode = false
            this.signUp = SignUp()
            signUp.email = profile.email
            signUp.phoneNumber = profile.phoneNumber
            signUp.firstName = profile.firstName
            signUp.lastName = profile.lastName
            signUp.address = profile.address
            signUp.town = profile.town
            signUp.zipCode = profile.zipCode
            // Snapshot of the loaded values, used later to detect a changed phone number and
            // whether the profile changed at all.
            initialProfile = UpdateProfileDto(signUp.firstName, signUp.lastName, signUp.email, signUp.phoneNumber, signUp.address, signUp.town, signUp.zipCode)
        }

        if (isNewUser) pinCodeReason = PinCodeReason.REGISTER_USER
        else pinCodeReason = PinCodeReason.UPDATE_USER

        // The non-null assertion requires a phone number, so a profile whose phoneNumber is null
        // throws here.
        originalPhoneNumber = signUp.phoneNumber!!
    }

    /**
     * The checkbox state drives both the enabled state and the background color, primary when
     * checked and light purple when not.
     */
    private fun refreshAgreeButton() {
        view!!.findViewById<Button>(R.id.btnSignUp).isEnabled = view!!.findViewById<CheckBox>(R.id.cbAgree).isChecked
        if (view!!.findViewById<CheckBox>(R.id.cbAgree).isChecked) {
            view!!.findViewById<Button>(R.id.btnSignUp).setBackgroundColor(ColorUtil.getColor(R.color.colorPrimary))
        } else {
            view!!.findViewById<Button>(R.id.btnSignUp).setBackgroundColor(ColorUtil.getColor(R.color.purple_light))
        }
    }

    private fun askPermission() {
        // From API level 23 the telephony permission must be granted at runtime; if it is missing,
        // pickCode waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtils.checkTelephonyPermission()) {
                pickCode()
            } else {
                permissionUtils.requestTelephonyPermission()
            }
        } else {
            pickCode()
        }
    }

    /**
     * Callback used by permissionUtils; requesting through the Fragment sends the result to this
     * fragment's onRequestPermissionsResult.
     */
    override fun askPermission(permissions: Array<String>?, requestCode: Int) {
        requestPermissions(permissions!!, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissionsArray: Array<String>, grantResults: IntArray) {
        // Country codes are set up whether or not the telephony permission was granted
        if (requestCode == PermissionUtils.REQUEST_CODE_TELEPHONY_PERMISSIONS) {
            // pickCode runs once for each entry that is either granted or denied.
            for (permissionGranted in permissionsArray.indices) {
                if (grantResults[permissionGranted] == PackageManager.PERMISSION_GRANTED) {
                    pickCode()
                } else if (grantResults[permissionGranted] == PackageManager.PERMISSION_DENIED) {
                    pickCode()
                }
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissionsArray, grantResults)
    }

    private fun pickCode() {
        // A new CountryPicker is wired to the spinner and the phone field on each call.
        val countryPicker = CountryPicker()
        countryPicker.initCodes(view!!.findViewById(R.id.spinner),
            view!!.findViewById(R.id.etPhoneNumber),
            object : CountryPicker.OnCodePickedListener {
                override fun afterCodePicked(position: Int) {
                    // When editing, each code pick writes the stored phone number back into the
                    // field, so a pick does not replace the number loaded from the profile.
                    if (!isNewUser) {
                        view!!.findViewById<EditText>(R.id.etPhoneNumber).setText(initialProfile.phoneNumber)
                    }
                }
            })
    }
}
