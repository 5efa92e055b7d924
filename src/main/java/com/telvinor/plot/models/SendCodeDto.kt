/*
 * Builds a request to send a code by phone or email, with a language that defaults to the locale
 * at construction time.
 */
package com.telvinor.plot.models

import com.telvinor.plot.utils.LocaleUtil

data class SendCodeDto (
        var phoneNumber: String? = "",
        var email: String? = "",
        var isRegister: Boolean? = false,
        var forceSms: Boolean? = false,
        var lang: String = LocaleUtil.getLangCode()
){
        fun updateValues(_pinCodeReason: Int) {
                // Both the register and the update reason set the register flag, and every other
                // reason clears it.
                isRegister = _pinCodeReason == PinCodeReason.REGISTER_USER || _pinCodeReason == PinCodeReason.UPDATE_USER
                // An update drops any email, so the request relies on the phone number alone.
                if (_pinCodeReason == PinCodeReason.UPDATE_USER) {
                        email = ""
                }
        }
}
