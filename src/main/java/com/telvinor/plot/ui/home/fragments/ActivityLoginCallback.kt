/*
 * Runs after a successful login started from ActivityClickListener and shows the
 * ActivityBottomSheet, using the listener only to reach its fragment's manager.
 */
package com.telvinor.plot.ui.home.fragments

import com.telvinor.plot.ui.activity.ActivityBottomSheet
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog

class ActivityLoginCallback(private val clickListener: ActivityClickListener) :
    LoginSignUpDialog.IOnLoginSuccess {
    override fun onLoginSuccess() {
        ActivityBottomSheet().show(clickListener.homeFragment.requireFragmentManager(),ActivityBottomSheet::class.java.name)
    }

}
