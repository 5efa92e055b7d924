/*
 * After a login from the logout item succeeds, registers notifications through the view model and
 * reloads the fragment's activities, tagged "After Login".
 */
package com.telvinor.plot.ui.home.fragments

import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog

class LogoutLoginCallback(private val clickListener: LogoutClickListener) :
    LoginSignUpDialog.IOnLoginSuccess {
    override fun onLoginSuccess() {
        clickListener.homeFragment.homeFragVM.registerNotification()
        clickListener.homeFragment.getActivities("After Login")
    }

}
