/*
 * After a successful login started by ProfileClickListener, shows a new ProfileBottomSheet on that
 * listener's fragment manager, passing the sheet's own getTag as the tag.
 */
package com.telvinor.plot.ui.home.fragments

import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.profile.ProfileBottomSheet

class ProfileLoginCallback(private val clickListener: ProfileClickListener) :
    LoginSignUpDialog.IOnLoginSuccess {
    override fun onLoginSuccess() {
        val profileBottomSheet = ProfileBottomSheet()
        profileBottomSheet.show(
            clickListener.homeFragment.requireFragmentManager(),
            profileBottomSheet.getTag()
        )
    }

}
