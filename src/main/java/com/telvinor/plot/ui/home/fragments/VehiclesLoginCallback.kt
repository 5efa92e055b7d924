/*
 * After a successful login begun by VehiclesClickListener, opens VehiclesDialog through that
 * listener's fragment manager.
 */
package com.telvinor.plot.ui.home.fragments

import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.vehicles.VehiclesDialog

class VehiclesLoginCallback(private val clickListener: VehiclesClickListener) :
    LoginSignUpDialog.IOnLoginSuccess {
    override fun onLoginSuccess() {
        VehiclesDialog().show(clickListener.homeFragment.requireFragmentManager())
    }

}
