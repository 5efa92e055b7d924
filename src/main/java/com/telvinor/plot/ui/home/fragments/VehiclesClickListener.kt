/*
 * Opens VehiclesDialog for a logged-in user, or the login dialog with a VehiclesLoginCallback that
 * opens it after login.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import com.telvinor.plot.ui.vehicles.VehiclesDialog

class VehiclesClickListener(val homeFragment:HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!homeFragment.viewModel.dataRepository.isUserLoggedIn()) {
            homeFragment.loginSignUpDialog.setCallback(
                VehiclesLoginCallback(
                    this
                )
            )
            homeFragment.loginSignUpDialog.show(homeFragment.fragmentManager)
        } else {
            VehiclesDialog().show(homeFragment.requireFragmentManager())
        }
        // Runs after either branch, so the more menu closes even while the login dialog is
        // showing.
        homeFragment.hideMoreMenu()
    }
}
