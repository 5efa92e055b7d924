/*
 * Shows a bottom sheet with the user's profile and links to editing, areas, payments, vehicles and
 * history. initGui reads profileBSVM, which is set only inside getViewModel, so the base class
 * must call getViewModel first. When a profile is observed, it is bound to the layout, stored for
 * editing and logged as an analytics event, and only then does the edit link become enabled. Every
 * navigation handler opens its destination and then dismisses the sheet, so only the new screen
 * stays visible.
 */
package com.telvinor.plot.ui.profile

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseBSFragment
import com.telvinor.plot.databinding.BottomSheetProfileBinding
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.history.HistoryFragment
import com.telvinor.plot.ui.loginsignup.SignUpFragment
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.profile.viewmodels.ProfileBSVM
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import com.telvinor.plot.utils.ViewModelProviderFactory

class ProfileBottomSheet : BaseBSFragment<ProfileBSVM?, BottomSheetProfileBinding?>() {
    /**
     * Assigned only in getViewModel; reading it earlier throws.
     */
    lateinit var profileBSVM: ProfileBSVM
    /**
     * Filled only when a ProfileDto arrives; the edit handler reads it, which is why the edit link
     * stays disabled until then.
     */
    lateinit var profileDto: ProfileDto
    override fun initGui(binding: BottomSheetProfileBinding?) {
        // Disabled so that a tap cannot reach the edit handler while profileDto is still
        // uninitialized.
        view!!.findViewById<TextView>(R.id.tvEditProfile).isEnabled = false
        profileBSVM.profile.observe(this, object : Observer<Any?> {
            override fun onChanged(any: Any?) {
                // Any other emitted type leaves the layout unbound and the edit link disabled.
                if (any is ProfileDto) {
                    binding!!.setProfileDto(any)
                    profileDto = any
                    // The profile id must be non-null or the `!!` throws here; a missing email is
                    // logged as an empty string.
                    firebaseEventManager.openProfile(profileDto.id!!, profileDto.email?:"")
                    (view!!.findViewById<View>(R.id.tvEditProfile) as TextView).isEnabled = true
                }
            }
        })
        view!!.findViewById<Button>(R.id.btnBackToMap)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
        view!!.findViewById<TextView>(R.id.tvEditProfile)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // The sign-up screen is reused for editing, prefilled from the stored profile.
                    val signUpFragment = SignUpFragment()
                    signUpFragment.setValues(profileDto)

                    // The new fragment is added before dismissing, so the sheet closes only after
                    // its replacement is queued.
                    fragmentUtils.addFragment(signUpFragment)
                    dismiss()
                }
            })
        view!!.findViewById<ImageView>(R.id.ivAreas)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val areasDialog = AreasDialog()
                    // Dialog destinations are shown on the same fragmentManager, and then the
                    // sheet dismisses itself.
                    areasDialog.show(fragmentManager)
                    dismiss()
                }
            })
        view!!.findViewById<ImageView>(R.id.ivPayment)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val paymentsDialog = PaymentsDialog()
                    paymentsDialog.show(fragmentManager)

                    dismiss()
                }
            })
        view!!.findViewById<ImageView>(R.id.ivVehicles)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val vehiclesDialog = VehiclesDialog()
                    vehiclesDialog.show(fragmentManager)

                    dismiss()
                }
            })
        view!!.findViewById<Button>(R.id.btnHistory)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    fragmentUtils.addFragment(HistoryFragment())

                    dismiss()
                }
            })
    }

    override fun getViewModel(): ProfileBSVM {
        // Caching the result here is what initializes profileBSVM for initGui.
        profileBSVM = ViewModelProviderFactory.getProfileBSVM(this)
        return profileBSVM
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_profile
    }
}
