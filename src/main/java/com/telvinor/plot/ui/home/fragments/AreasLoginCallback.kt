/*
 * After a successful login begun by AreasClickListener, opens AreasDialog through that listener's
 * fragment manager.
 */
package com.telvinor.plot.ui.home.fragments

import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog

class AreasLoginCallback(private val clickListener: AreasClickListener) :
    LoginSignUpDialog.IOnLoginSuccess {
    override fun onLoginSuccess() {
        AreasDialog().show(clickListener.homeFragment.requireFragmentManager())
    }

}
