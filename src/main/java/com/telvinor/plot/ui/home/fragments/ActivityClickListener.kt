/*
 * Handles a tap on the activity entry. A logged-in user gets an ActivityBottomSheet at once, while
 * others see the shared login dialog with an ActivityLoginCallback that opens the same sheet after
 * login. Either way, the more menu is hidden afterwards.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import com.telvinor.plot.ui.activity.ActivityBottomSheet

class ActivityClickListener(val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        homeFragment.setUserVisibleHint(false)
        if (homeFragment.homeFragVM.dataRepository.isUserLoggedIn()) {
            val activityBottomSheet = ActivityBottomSheet()
            activityBottomSheet.show(
                homeFragment.requireFragmentManager() , ActivityBottomSheet::class.java.name
            )
        } else {
            homeFragment.loginSignUpDialog.setCallback(
                ActivityLoginCallback(
                    this
                )
            )
            homeFragment.loginSignUpDialog.show(homeFragment.fragmentManager)
        }
        homeFragment.hideMoreMenu()
    }
}
