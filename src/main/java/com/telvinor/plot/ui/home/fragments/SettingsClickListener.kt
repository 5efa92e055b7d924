/*
 * Opens SettingsBottomSheet for a logged-in user, or the login dialog with a SettingsLoginCallback
 * that opens the sheet after login. Only the logged-in branch hides bottomMenuMore directly.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import com.telvinor.plot.R
import com.telvinor.plot.ui.settings.SettingsBottomSheet

class SettingsClickListener(val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!homeFragment.viewModel.dataRepository.isUserLoggedIn()) {
            homeFragment.loginSignUpDialog.setCallback(SettingsLoginCallback(this))
            homeFragment.loginSignUpDialog.show(homeFragment.fragmentManager)
        } else {
            homeFragment.requireView()
                .findViewById<View>(R.id.bottomMenuMore).visibility = View.INVISIBLE
            // The tag is the literal text "javaClass", the same one SettingsLoginCallback uses.
            SettingsBottomSheet().show(
                homeFragment.requireFragmentManager(),
                "javaClass"
            )
        }

        homeFragment.hideMoreMenu()
    }
}
