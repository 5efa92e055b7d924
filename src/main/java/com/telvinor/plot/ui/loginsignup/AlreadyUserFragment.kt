/*
 * Screen for an existing user to sign up with their username (a phone number with a country-code
 * picker) and password through the view model's addRole call. initGui binds alreadyUserDto to the
 * layout and wires the back, submit and keyboard-next handlers. Submit reads userName and password
 * from that DTO. Before the country picker is set up, the telephony permission is checked or
 * requested, and the picker is created whether the permission is granted or denied. While the
 * request runs, the button shows a progress bar. A non-null response shows a success toast and
 * removes two fragments from the top.
 */
package com.telvinor.plot.ui.loginsignup

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentAlreadyUserBinding
import com.telvinor.plot.models.AlreadyUserDto
import com.telvinor.plot.ui.loginsignup.viewmodels.AlreadyUserVM
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.IHandlePermissions
import com.telvinor.plot.utils.PermissionUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.countrypicker.CountryPicker
import com.telvinor.plot.utils.stringcolor.StringUtil
import kotlinx.android.synthetic.main.fragment_already_user.*
import okhttp3.ResponseBody

class AlreadyUserFragment: BaseFragment<AlreadyUserVM,FragmentAlreadyUserBinding>(),
    IHandlePermissions {

    /**
     * Assigned only inside getViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alreadyUserVM: AlreadyUserVM;
    var alreadyUserDto = AlreadyUserDto()

    override fun getViewModel(): AlreadyUserVM {
        alreadyUserVM = ViewModelProviderFactory.getAlreadyUserVM(this)
        return alreadyUserVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_already_user;
    }

    override fun initGui(binding: FragmentAlreadyUserBinding?) {
        permissionUtils.setIHandlePermissions(this)
        // The binding is nullable, and when it is null the DTO is not attached to the layout.
        binding?.alreadyUser = alreadyUserDto
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                fragmentUtils.removeFragmentFromTop()
            }
        })

        btnSignUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                hideKeyboard()
                // Checks stop at the first empty field, so only one error shows at a time.
                // TextUtils.isEmpty treats both null and "" as empty.
                if (TextUtils.isEmpty(alreadyUserDto.userName)) {
                        etUsername.error = StringUtil.get(R.string.phonenumber_pre_space).toString()
                    return
                }

                if (TextUtils.isEmpty(alreadyUserDto.password)) {
                    etPassword.error = StringUtil.get(R.string.password).toString()
                    return
                }

                // The button is made unclickable before the call, and the observer below makes it
                // clickable again whatever the result.
                refreshLoginBtn(true)
                alreadyUserVM.addRole(alreadyUserDto).observe(this@AlreadyUserFragment, Observer<ResponseBody?> {
                                refreshLoginBtn(false)
                                // A null response only restores the button, with no message and no
                                // navigation.
                                it?.let{
                                    CustomToast.success(context!!,StringUtil.get(R.string.now_you_are_plot_user_please_login).toString())
                                    // Called twice, so two fragments leave the stack: this screen
                                    // and the one under it.
                                    fragmentUtils.removeFragmentFromTop()
                                    fragmentUtils.removeFragmentFromTop()
                                }
                            })
            }
        })


        // This is the private no-argument overload that sets up the country picker, not the
        // IHandlePermissions callback.
        askPermission()

       etUsername.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                    // Only the "next" action moves focus to the password field and is consumed.
                    // Every other action returns false so the default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        etPassword.requestFocus()
                        return true
                    }

                return false
            } });

    }

    /**
     * Below Android 6.0 (API 23) there is no runtime check and the picker is built at once.
     * Otherwise, a missing permission leads to onRequestPermissionsResult, which builds the
     * picker.
     */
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

    /**
     * Each call builds a new CountryPicker that links the spinner to the username field.
     */
    private fun initCountryPicker(){
        var countryPicker = CountryPicker();
        countryPicker.initCodes(spinner,etUsername)
    }



    /**
     * true blanks the label, shows the progress bar and blocks taps. false restores the label and
     * makes the button clickable again.
     */
    internal fun refreshLoginBtn(showProgress:Boolean){
        if(showProgress){
            btnSignUp.isClickable = false;
            pbSignUp.visibility = View.VISIBLE;
            btnSignUp.text="";
        }
        else{
            pbSignUp.visibility = View.GONE;
            btnSignUp.text = StringUtil.get(R.string.sign_up_with_plot).toString();
            btnSignUp.isClickable = true;
        }
    }

    /**
     * IHandlePermissions callback, registered in initGui, that issues the request through the
     * fragment. The result therefore comes back to this fragment's onRequestPermissionsResult.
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
                 // Runs once per permission entry for either result. For example, two entries give
                 // two initCountryPicker calls.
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
}
