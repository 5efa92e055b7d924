/*
 * Opens InviteBottomSheet for a logged-in user, or otherwise the login dialog with an
 * InviteLoginCallback that opens the sheet after login. The more menu view is made invisible
 * first, and hideMoreMenu runs at the end on both paths.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import com.telvinor.plot.R
import com.telvinor.plot.ui.invite.InviteBottomSheet

class InviteClickListener(val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Setting bottomMenuMore invisible directly makes it disappear at once, before either
        // branch runs.
        homeFragment.requireView().findViewById<View>(R.id.bottomMenuMore).visibility =
            View.INVISIBLE
        homeFragment.setUserVisibleHint(false)
        if (homeFragment.homeFragVM.dataRepository.isUserLoggedIn()) {
            val inviteBottomSheet = InviteBottomSheet()
            inviteBottomSheet.show(
                homeFragment.requireFragmentManager(),
                inviteBottomSheet.getTag()
            )
        } else {
            homeFragment.loginSignUpDialog.setCallback(
                InviteLoginCallback(
                    this
                )
            )
            homeFragment.loginSignUpDialog.show(homeFragment.fragmentManager)
        }
        homeFragment.hideMoreMenu()
    }
}
