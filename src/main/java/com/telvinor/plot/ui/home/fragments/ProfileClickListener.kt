/*
 * Opens ProfileBottomSheet for a logged-in user, or the login dialog with a ProfileLoginCallback
 * that opens the sheet once login succeeds. The more menu is hidden on both paths.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import com.telvinor.plot.ui.profile.ProfileBottomSheet

class ProfileClickListener(val homeFragment:HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!homeFragment.viewModel.dataRepository.isUserLoggedIn()) {
            homeFragment.loginSignUpDialog.setCallback(
                ProfileLoginCallback(
                    this
                )
            )
            homeFragment.loginSignUpDialog.show(homeFragment.fragmentManager)
        } else {
            val profileBottomSheet = ProfileBottomSheet()
            // The sheet is shown under the tag its own getTag returns.
            profileBottomSheet.show(
                homeFragment.requireFragmentManager(),
                profileBottomSheet.getTag()
            )
        }
        homeFragment.hideMoreMenu()
    }
}
