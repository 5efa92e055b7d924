/*
 * Shows a centred dialog that asks for an email address and saves it to the user's profile.
 * Continue checks the input, then shows a spinner on the button. It then waits for the current
 * profile from ProfileBSVM, copies it with the new email into an UpdateProfileDto, and sends that
 * through updateProfile. When the update result arrives, the spinner stops, the optional callback
 * hears about success, and the dialog closes. Cancel tells the callback and closes without saving
 * anything.
 */
package com.telvinor.plot.ui.profile

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialogNonCancelableTranparent
import com.telvinor.plot.databinding.DialogEmailBinding
import com.telvinor.plot.models.UpdateProfileDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.profile.viewmodels.ProfileBSVM
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.isEmailValid
import com.telvinor.plot.views.DisplaySizesModel

class EmailDialog : BaseDialogNonCancelableTranparent<ProfileBSVM, DialogEmailBinding>() {
    override fun getViewModel(): ProfileBSVM {
        return ViewModelProviderFactory.getProfileBSVM(this)
    }
    //region initGui
    override fun initGui(binding: DialogEmailBinding?) {
        // Cancel calls onCancel only when a callback was set, and it always dismisses.
        binding?.btnCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (iOnEmailAddedSuccess != null) iOnEmailAddedSuccess!!.onCancel()
                dismiss()
            }
        })
        binding?.btnContinue?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val email = binding.etEmailAddress.text.toString()
                // An empty field fails first; otherwise isEmailValid decides. A failure puts the
                // error on the field and returns before any progress or network work starts.
                if (TextUtils.isEmpty(email) || !email.isEmailValid()) {
                    binding.etEmailAddress.error = getString(R.string.enter_a_valid_email)
                    return
                }
                // Clearing the button text and blocking clicks stops repeat submits while the
                // update is in flight.
                showHideProgress()
                // The update needs the whole current profile so that every other field can be sent
                // back unchanged; only the email is replaced.
                getViewModel().profile.observe(this@EmailDialog, object : Observer<Any?> {
                    override fun onChanged(any: Any?) {
                        if (any is ProfileDto) {
                            // The arguments are positional, so email must stay in the third slot
                            // to match UpdateProfileDto's constructor.
                            val dto = UpdateProfileDto(
                                any.firstName,
                                any.lastName,
                                email,
                                any.phoneNumber,
                                any.address,
                                any.town,
                                any.zipCode
                            )
                            getViewModel().updateProfile(dto)
                                .observe(this@EmailDialog, object : Observer<Any?> {
                                    override fun onChanged(any: Any?) {
                                        // The progress state is restored for any result, but only
                                        // a ProfileDto counts as success. The dialog closes either
                                        // way.
                                        showHideProgress(false)
                                        if (any is ProfileDto) {
                                            if (iOnEmailAddedSuccess != null) iOnEmailAddedSuccess!!.onEmailAddedSuccess()
                                        }
                                        dismiss()
                                    }
                                })
                        }
                    }
                })
            }
        })
    }

    //endregion
    override fun getDisplaySizesModel(): DisplaySizesModel {
        // The `!!` throws if the dialog is not attached to an activity.
        val screenWidth = ScreenUtils.getScreenWidth(activity!!)
        // Width is 85% of the screen, truncated: a 1080 px screen gives 918 px.
        var desiredWidth = (screenWidth * 0.85).toInt()
        return DisplaySizesModel(desiredWidth)
    }
    /**
     * With no argument this shows progress; passing false restores the Continue label and makes
     * the button clickable again.
     */
    fun showHideProgress(isShowProgrss: Boolean = true) {
        if (isShowProgrss) {
            binding.btnContinue.text = ""
            binding.btnContinue.isClickable = false
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.btnContinue.text = getString(R.string.continue_str)
            binding.btnContinue.isClickable = true
            binding.pb.visibility = View.GONE
        }
    }

    interface IOnEmailAddedSuccess {
        fun onEmailAddedSuccess()
        fun onCancel()
    }

    /**
     * This is null until setCallback runs, and every use checks for null first, so the dialog also
     * works with no listener.
     */
    private var iOnEmailAddedSuccess: IOnEmailAddedSuccess? = null
    fun setCallback(iOnEmailAddedSuccess: IOnEmailAddedSuccess) {
        this.iOnEmailAddedSuccess = iOnEmailAddedSuccess
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_email
    }

    override fun isDimmedRemoved(): Boolean
        = false
}
