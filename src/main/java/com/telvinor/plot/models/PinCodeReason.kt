/*
 * Integer codes giving the reason for a PIN code step, with zero meaning none.
 */
package com.telvinor.plot.models

class PinCodeReason {
    companion object{
        const val NO_REASON = 0
        const val REGISTER_USER = 1
        const val UPDATE_USER = 2
        const val FORGOT_PASSWORD = 3

    }
}
