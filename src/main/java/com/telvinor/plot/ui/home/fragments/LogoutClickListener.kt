/*
 * Acts on the logout/login menu item, where the current text of tvLogout decides whether a tap
 * logs the user out or opens the login dialog with a LogoutLoginCallback.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View
import android.widget.TextView

import com.telvinor.plot.R
import com.telvinor.plot.ui.activity.ActivityFixedDialog
import com.telvinor.plot.ui.misc.ProgressDialog

class LogoutClickListener(val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The more menu closes first, on both branches.
        homeFragment.hideMoreMenu()
        val tvLogout = homeFragment.requireView().findViewById<TextView>(R.id.tvLogout)
        if (tvLogout.getText() == homeFragment.getString(R.string.logout)) {
            homeFragment.viewModel.dataRepository.logoutUser()
            ProgressDialog.showProgress(
                homeFragment.requireFragmentManager()
            )
            homeFragment.requireView().findViewById<TextView>(R.id.tvActivityCount).visibility = View.GONE
            ActivityFixedDialog.hide()
            // ProgressFinishObserver dismisses the progress dialog shown above each time the app
            // token value changes, with the fragment as lifecycle owner.
            homeFragment.viewModel.getAppToken().observe(homeFragment, ProgressFinishObserver)
        } else {
            homeFragment.loginSignUpDialog.setCallback(
                LogoutLoginCallback(
                    this
                )
            )
            homeFragment.loginSignUpDialog.show(homeFragment.fragmentManager)
        }
    }
}
