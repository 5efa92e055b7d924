/*
 * Lets the user set a new password in one of two modes chosen by newPasswordReason: OLD_AND_NEW,
 * which asks for the old password, and VERIFY_AND_NEW, which sends the stored username instead.
 * setValues supplies the username and mode, initGui shows or hides the old-password field and
 * wires the buttons, and the update button runs validateForm before calling PasswordVM. The
 * fragment observes the returned result and treats a non-null ResponseBody as success, then pops
 * fragments through fragmentUtils. refreshUpdateBtn toggles a progress state around each request.
 */
package com.telvinor.plot.ui.loginsignup

import android.view.View
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentPasswordBinding
import com.telvinor.plot.models.NewPasswordReason
import com.telvinor.plot.models.OldAndNewPasswordDto
import com.telvinor.plot.models.VerifyAndNewPasswordDto
import com.telvinor.plot.ui.loginsignup.viewmodels.PasswordVM
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import kotlinx.android.synthetic.main.fragment_password.view.*
import okhttp3.ResponseBody

class PasswordFragment: BaseFragment<PasswordVM, FragmentPasswordBinding>() {

    /**
     * Assigned in getViewModel; the update click handler uses it, so it must be set before any
     * click.
     */
    lateinit var passwordVM: PasswordVM

    var username:String = ""
    /**
     * oldPassword and newPassword are filled only by validateForm, and only when their fields pass
     * its checks.
     */
    var oldPassword:String = ""
    var newPassword:String = ""

    /**
     * Mode compared against NewPasswordReason constants; if no value matches, the update button
     * validates but sends nothing.
     */
    var newPasswordReason:Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_password
    }

    override fun getViewModel(): PasswordVM {
        passwordVM =  ViewModelProviderFactory.getPasswordVM(this)
        return passwordVM
    }

    /**
     * Reads newPasswordReason, so setValues must run before the view is built for the right field
     * to show.
     */
    override fun initGui(binding: FragmentPasswordBinding) {
        if(newPasswordReason == NewPasswordReason.VERIFY_AND_NEW){
            view!!.etOldPassword.visibility = View.GONE
        }else{
            view!!.etOldPassword.visibility  = View.VISIBLE
        }

        view!!.btnBack.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v:View) {
                fragmentUtils.removeFragmentFromTop()
            }
        })
        view!!.btnUpdate.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v:View) {
                if(validateForm()){
                    if(newPasswordReason == NewPasswordReason.OLD_AND_NEW){
                        refreshUpdateBtn(true)
                        // The progress state is shown before the request and cleared on the first
                        // result, whether or not it succeeded.
                        passwordVM.oldAndNewPassword(OldAndNewPasswordDto(oldPassword, newPassword)).observe(this@PasswordFragment, object:
                            Observer<Any?> {
                            override fun onChanged(response:Any?) {
                                refreshUpdateBtn(false)
                                // Only a ResponseBody counts as success; any other value leaves
                                // the user on this screen to retry.
                                if(response != null && response is ResponseBody){
                                    fragmentUtils.removeFragmentFromTop()
                                }
                            }
                        })
                    }else if(newPasswordReason == NewPasswordReason.VERIFY_AND_NEW){
                        refreshUpdateBtn(true)
                        passwordVM.verifyAndNewPassword(VerifyAndNewPasswordDto(username, newPassword)).observe(this@PasswordFragment, object:
                            Observer<Any?> {
                            override fun onChanged(response:Any?) {
                                refreshUpdateBtn(false)
                                if(response != null && response is ResponseBody){
                                    // On success in verify mode this calls removeFragmentFromTop
                                    // three times, unlike the single pop in the other mode.
                                    fragmentUtils.removeFragmentFromTop()
                                    fragmentUtils.removeFragmentFromTop()
                                    fragmentUtils.removeFragmentFromTop()
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    fun setValues(_username:String, _newPasswordReason:Int){
        username = _username
        newPasswordReason = _newPasswordReason
    }

    /**
     * Runs every check without returning early, so each invalid field shows its own error. For
     * example, new "abcdefgh" with an empty confirm first gets the empty error, then the mismatch
     * check below overwrites it.
     */
    fun validateForm():Boolean {
        var valid = true
        var oldPl = view!!.etOldPassword.text.toString()
        var newPl = view!!.etNewPassword.text.toString()
        var confirmPl = view!!.etConfirmPassword.text.toString()

        if(newPasswordReason == NewPasswordReason.OLD_AND_NEW){
            // Old password
            if (StringUtil.isEmpty(oldPl)) {
                view!!.etOldPassword.error = StringUtil.get(R.string.please_enter_old_password).toString()
                valid = false
            } else {
                oldPassword = oldPl
            }
        }

        // New password
        if (StringUtil.isEmpty(newPl)) {
            view!!.etNewPassword.error = StringUtil.get(R.string.password).toString()
            valid = false
        }else if(!StringUtil.isPasswordValid(newPl)) {
            view!!.etNewPassword.error = StringUtil.get(R.string.password_must_be_at_least_8_characters_long).toString()
            valid = false
        }else{
            newPassword = newPl
        }

        // Confirm password
        if (StringUtil.isEmpty(confirmPl)) {
            view!!.etConfirmPassword.error = StringUtil.get(R.string.password).toString()
            valid = false
        }

        // Compare new password and confirm password
        if(newPl != confirmPl){
            view!!.etConfirmPassword.error = StringUtil.get(R.string.passwords_do_not_match).toString()
            valid = false
        }

        return valid
    }

    internal fun refreshUpdateBtn(showProgress:Boolean) {
        if (showProgress) {
            view!!.pbUpdate.visibility = View.VISIBLE
            view!!.btnUpdate.text = ""
            // Clearing the label and disabling clicks blocks a second submit while a request is
            // pending.
            view!!.btnUpdate.isClickable = false
        } else {
            view!!.pbUpdate.visibility = View.GONE
            view!!.btnUpdate.text = StringUtil.get(R.string.confirm).toString()
            view!!.btnUpdate.isClickable = true
        }
    }
}
