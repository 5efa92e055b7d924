/*
 * After a successful login begun from SettingsClickListener, repeats that listener's logged-in
 * branch: it makes bottomMenuMore invisible and shows SettingsBottomSheet with the same
 * "javaClass" tag.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import com.telvinor.plot.R
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.settings.SettingsBottomSheet

class SettingsLoginCallback(private val clickListener: SettingsClickListener) :
    LoginSignUpDialog.IOnLoginSuccess {
    override fun onLoginSuccess() {
        clickListener.homeFragment.requireView().findViewById<View>(R.id.bottomMenuMore).visibility = View.INVISIBLE
        SettingsBottomSheet().show(
            clickListener.homeFragment.requireFragmentManager(),
            "javaClass"
        )
    }
}
