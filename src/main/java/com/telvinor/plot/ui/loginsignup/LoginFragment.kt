/*
 * Runs the login screen by binding a UserDto to the form, checking its fields when Login is
 * tapped, and then chaining four LiveData requests on LoginVM: login, profile, app settings and
 * contact info. Each request is only observed once the previous one has delivered its expected
 * type. Any other result resets the button through refreshLoginBtn. The telephony permission flow
 * sets up the country picker. loginVM is assigned only in getViewModel, so that must run before
 * initGui.
 */
package com.telvinor.plot.ui.loginsignup

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragmentAdjustable
import com.telvinor.plot.databinding.FragmentLoginBinding
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.AuthTokenDto
import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.UserDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.loginsignup.viewmodels.LoginVM
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.IHandlePermissions
import com.telvinor.plot.utils.PermissionUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.countrypicker.CountryPicker
import com.telvinor.plot.utils.stringcolor.StringUtil

import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BaseFragmentAdjustable<LoginVM, FragmentLoginBinding>(), IHandlePermissions {

    // lateinit, so reading it before getViewModel has assigned it throws
    // UninitializedPropertyAccessException.
    lateinit var loginVM: LoginVM
    private var userDto: UserDto? = null

    override fun initGui(binding: FragmentLoginBinding?) {

        // This flag is cleared on the shared repository every time initGui runs.
        loginVM.dataRepository.notificationRegistrationTokenUpdated = false

        permissionUtils.setIHandlePermissions(this)
        userDto = UserDto("", "")
        binding?.userDto = userDto

        // A single SignUpFragment instance is created per initGui and reused on every click, while
        // ForgotPasswordFragment is created fresh on each click.
        val signUpFragment = SignUpFragment()
        signUpFragment.setValues(null)
        btnSignUp.setOnClickListener { fragmentUtils.addFragment(signUpFragment) }

        tvForgetPassword.setOnClickListener { fragmentUtils.addFragment(ForgotPasswordFragment()) }

        //Login button
        btnLogin.setOnClickListener {

            hideKeyboard()

            // The checks run in order and stop at the first failure, setting an error on that
            // field only. For example, an empty username with a 7-character password flags just
            // the username.
            if (TextUtils.isEmpty(userDto!!.username)) {
                etUsername.error = StringUtil.get(R.string.phonenumber_pre_space).toString()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(userDto!!.password)) {
                etPassword.error = StringUtil.get(R.string.password).toString()
                return@setOnClickListener
            }

            // A 7-character password such as "abc1234" passes the empty check but fails here.
            // Exactly 8 characters passes.
            if (userDto!!.password.length < 8) {
                etPassword.error = getString(R.string.password_must_be_at_least_8_characters_long)
                return@setOnClickListener
            }


            // Shows the spinner and blocks clicks before the request. Every failure branch below
            // calls refreshLoginBtn(false) to undo this.
            refreshLoginBtn(true)

            // Strip all whitespace from the entered phone number
            val username = userDto!!.username.replace("\\s".toRegex(), "")

            // The whitespace removal above turns "12 34 56" into "123456". Each click registers
            // new observers tied to this fragment's lifecycle.
            loginVM.loginUser(username, userDto!!.password).observe(this, Observer { authTokenDto ->

                if (authTokenDto != null) {
                    if (authTokenDto is AuthTokenDto) {

                        // Profile, settings and contact requests nest, so each starts only after
                        // the previous LiveData emits. A wrong type at any level stops the chain.
                        loginVM.getUserProfile().observe(this, Observer { profileDto ->

                            if (profileDto is ProfileDto) {
                                loginVM.getAppSettings().observe(this, Observer { appSettingsDto ->

                                    if (appSettingsDto is AppSettingsDto) {

                                        loginVM.getContactInfo().observe(this, Observer { contactDto ->

                                            if (contactDto is ContactDto) {

                                                // The !! operators require the profile id, first
                                                // name and last name to be non-null. Otherwise this
                                                // throws before HomeFragment is added.
                                                firebaseEventManager!!.login(profileDto.id!!, profileDto.firstName!! + " " + profileDto.lastName!!)

                                                fragmentUtils.addBaseFragment(HomeFragment())

                                            } else
                                                refreshLoginBtn(false)
                                        })

                                    } else
                                        refreshLoginBtn(false)
                                })

                            } else
                                refreshLoginBtn(false)

                        })

                    } else if (authTokenDto is ErrorDto) {
                        // alertShown marks this ErrorDto instance, so a repeated delivery of the
                        // same object does not show the toast again.
                        if (!authTokenDto.alertShown) {
                            CustomToast.error(context!!, StringUtil.get(R.string.invalid_credentials).toString())
                            authTokenDto.alertShown = true
                        }

                        refreshLoginBtn(false)

                    }
                } else
                    refreshLoginBtn(false)

            })
        }

        askPermission()
    }

    //Ask for Phone READ PHONE permission
    private fun askPermission() {
        // Below Android M there are no runtime permissions, so the picker is set up directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtils.checkTelephonyPermission()) {
                val countryPicker = CountryPicker()
                countryPicker.initCodes(spinner, etUsername)
            } else {
                permissionUtils.requestTelephonyPermission()
            }
        } else {
            val countryPicker = CountryPicker()
            countryPicker.initCodes(spinner, etUsername)
        }
    }

    //Refresh Login Button
    fun refreshLoginBtn(show: Boolean) {
        // true swaps the button label for the progress bar and disables clicks, and false restores
        // the login label and clickability.
        if (show) {
            pbLogin.visibility = View.VISIBLE
            btnLogin.text = ""
            btnLogin.isClickable = false
        } else {
            pbLogin.visibility = View.GONE
            btnLogin.text = StringUtil.get(R.string.login).toString()
            btnLogin.isClickable = true
        }
    }

    override fun getViewModel(): LoginVM {
        loginVM = ViewModelProviderFactory.getLoginVM(this)
        return loginVM
    }

    //Ask Permission Interface
    override fun askPermission(permissionsToBeProvided: Array<String>?, requestCode: Int) {
        // Routes through the Fragment's requestPermissions, so the result arrives in this
        // fragment's onRequestPermissionsResult.
        requestPermissions(permissionsToBeProvided!!, requestCode)
    }

    //Access Permission Results
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        when (requestCode) {
            PermissionUtils.REQUEST_CODE_TELEPHONY_PERMISSIONS -> {
                // The picker is initialized for each returned permission entry, whether it was
                // granted or denied.
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        val countryPicker = CountryPicker()
                        countryPicker.initCodes(spinner, etUsername)
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        val countryPicker = CountryPicker()
                        countryPicker.initCodes(spinner, etUsername)
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // Supplies the layout that the synthetic view references such as btnLogin and spinner are
    // resolved from.
    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }
}
