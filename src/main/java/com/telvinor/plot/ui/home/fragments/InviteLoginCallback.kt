/*
 * Completes the invite flow after a successful login started from InviteClickListener by showing a
 * fresh InviteBottomSheet on the listener's fragment manager, tagged with the sheet's own getTag
 * value.
 */
package com.telvinor.plot.ui.home.fragments

import com.telvinor.plot.ui.invite.InviteBottomSheet
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog

class InviteLoginCallback(private val clickListener: InviteClickListener) :
    LoginSignUpDialog.IOnLoginSuccess {
    override fun onLoginSuccess() {
        val inviteBottomSheet =
            InviteBottomSheet()
        inviteBottomSheet.show(
            clickListener.homeFragment.requireFragmentManager(),
            inviteBottomSheet.getTag()
        )
    }
}
