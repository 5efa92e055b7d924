/*
 * Screen where a user enters an email or a phone number to be sent a code for resetting their
 * password. On submit, validateForm checks the input and updateValues sorts it into email or
 * phoneNumber, clearing the other. Spaces are then stripped from the phone number, and a
 * SendCodeDto carrying the forgot-password reason goes to the view model's sendCode. When a
 * ResponseBody arrives, a PincodeFragment is pushed with the same reason and contact values. The
 * country picker is set up after the telephony permission check, as on the sign-up screen.
 */
package com.telvinor.plot.ui.loginsignup

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentForgotPasswordBinding
import com.telvinor.plot.models.PinCodeReason
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.models.SignUp
import com.telvinor.plot.ui.loginsignup.viewmodels.ForgotPasswordVM
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.IHandlePermissions
import com.telvinor.plot.utils.PermissionUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.countrypicker.CountryPicker
import com.telvinor.plot.utils.stringcolor.StringUtil
import kotlinx.android.synthetic.main.fragment_forgot_password.*
import okhttp3.ResponseBody

class ForgotPasswordFragment : BaseFragment<ForgotPasswordVM,FragmentForgotPasswordBinding>(),
    IHandlePermissions {

    /**
     * Assigned only in getViewModel. Reading it before then throws.
     */
    lateinit var forgotPasswordVM: ForgotPasswordVM;
    /**
     * The same value goes to both SendCodeDto.updateValues and PincodeFragment.setValues, so the
     * code request and the pin screen share one reason.
     */
    val pinCodeReason: Int = PinCodeReason.FORGOT_PASSWORD;
    /**
     * Holds the last classified input. updateValues sets it on each submit, and sendCode and the
     * pin screen both read it afterwards.
     */
    var phoneNumber: String = "";
    var email : String = "";

    override fun initGui(binding: FragmentForgotPasswordBinding?) {
        permissionUtils.setIHandlePermissions(this)
        // The field starts with a "+" prefix, which isPhoneNumber requires before a phone number
        // counts as valid.
        etUsername.setText("+45")
        btnBack.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                fragmentUtils.removeFragmentFromTop()
            }
        })

        btnSubmit.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {

                // Validation must come first. If neither format matches, updateValues changes
                // nothing and the fields from the previous submit would be sent.
                if (!validateForm()) return
                updateValues()
                refreshSubmitBtn(true)
                // All whitespace is removed from the phone number, for example "+1 555 0100"
                // becomes "+15550100". The email is sent as typed after trimming.
                phoneNumber = phoneNumber.replace("\\s".toRegex(), "");
                // Only one of phoneNumber and email is set by this submit. The other is reset
                // to "".
                var sendCodeDto = SendCodeDto(phoneNumber, email, false)
                sendCodeDto.updateValues(pinCodeReason);

                forgotPasswordVM.sendCode(sendCodeDto)
                    .observe(this@ForgotPasswordFragment, Observer
                            {
                                refreshSubmitBtn(false)
                                // A null or non-ResponseBody result only restores the button.
                                if (it != null && it is ResponseBody) {
                                    CustomToast.success(
                                        context!!,
                                        StringUtil.get(R.string.code_sent).toString()
                                    );
                                    var pinFrag: PincodeFragment = PincodeFragment();
                                    val signUp = SignUp()
                                    signUp.phoneNumber = phoneNumber;
                                    signUp.email = email;
                                    // The pin screen gets the stripped phone number and the email
                                    // from this submit. addFragment places it on top, so this
                                    // screen stays below it.
                                    pinFrag.setValues(pinCodeReason, signUp);
                                    fragmentUtils.addFragment(pinFrag)
                                }
                            });
            }
        });

        askPermission()
    }

    private fun askPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(permissionUtils.checkTelephonyPermission()){
                initCountryPicker()
            } else {
                permissionUtils.requestTelephonyPermission();
            }
        } else {
            initCountryPicker()
        }
    }

    override fun getViewModel(): ForgotPasswordVM {
        forgotPasswordVM = ViewModelProviderFactory.getForgotPasswordVM(this)
        return forgotPasswordVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password;
    }

    /**
     * Both checks always run. When both fail, the second error text replaces the first on the
     * field.
     */
    internal fun validateForm(): Boolean {
        var valid = true;

        val userName = etUsername.text.toString();
        if (userName.trim().length == 0) {
            valid = false;
            etUsername.error = StringUtil.get(R.string.username).toString()
        }

        if (!(isEmail() || isPhoneNumber())) {
            valid = false;
            etUsername.error = StringUtil.get(R.string.enter_correct_username).toString()
        }

        return valid;
    }

    /**
     * true blanks the label, shows the progress bar and blocks taps. false reverses all three.
     */
    internal fun refreshSubmitBtn(showProgress: Boolean) {

        if (showProgress) {
            pbSubmit.visibility = View.VISIBLE;
            btnSubmit.text = "";
            btnSubmit.isClickable = false;
        } else {
            pbSubmit.visibility = View.GONE;
            btnSubmit.text = StringUtil.get(R.string.submit).toString();
            btnSubmit.isClickable = true;
        }
    }

    /**
     * Email is tested first, so input valid as both is stored as an email. The stored phone number
     * keeps inner spaces, and the submit handler removes them.
     */
    internal fun updateValues() {

        val username = etUsername.text.toString().trim()
        if (isEmail()) {
            this.email = username;
            this.phoneNumber = "";
        } else if (isPhoneNumber()) {
            this.phoneNumber = username;
            this.email = "";
        }
    }

    /**
     * The text is trimmed before the email check, so surrounding spaces do not cause a failure.
     */
    private fun isEmail(): Boolean {

        val userName = etUsername.text.toString();
        return StringUtil.isEmailValid(userName.trim())

    }

    private fun isPhoneNumber(): Boolean {

        // The "+" test runs on the untrimmed text. Input with a leading space, such as " +1555",
        // fails even though the validator below would trim it.
        if (etUsername.text.toString().startsWith("+")) {

            val userName = etUsername.text.toString()
            if (StringUtil.isPhoneNumberValid(userName.trim()))
                return true;
        }

        return false;
    }

    /**
     * Called through IHandlePermissions so that the request result is delivered to this fragment.
     * Null permissions throw.
     */
    override fun askPermission(permissions: Array<out String>?, requestCode: Int) {
        if(permissions==null)
            throw NullPointerException()
        requestPermissions(permissions,requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PermissionUtils.REQUEST_CODE_TELEPHONY_PERMISSIONS -> {
                // Each granted or denied entry builds a new picker, so a request with two entries
                // creates two pickers.
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        initCountryPicker()
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        initCountryPicker()
                    }
                }
            }
            else ->super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Each call creates a new CountryPicker linking the spinner to the username field.
     */
    private fun initCountryPicker(){
        var countryPicker = CountryPicker();
        // Unlike the already-user screen, this passes editor action 6 (done) to the picker.
        countryPicker.initCodes(spinner,etUsername,editorAction = 6)
    }
}
