/*
 * Opens AreasDialog for a logged-in user; otherwise it shows the login dialog with an
 * AreasLoginCallback so the dialog opens after login.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import com.telvinor.plot.ui.area.AreasDialog

class AreasClickListener(val homeFragment:HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!homeFragment.viewModel.dataRepository.isUserLoggedIn()) {
            homeFragment.loginSignUpDialog.setCallback(
                AreasLoginCallback(
                    this
                )
            )
            homeFragment.loginSignUpDialog.show(homeFragment.fragmentManager)
        } else {
            AreasDialog().show(homeFragment.requireFragmentManager())
        }

        // Runs on both branches, so the more menu closes whether or not login is needed.
        homeFragment.hideMoreMenu()
    }
}
