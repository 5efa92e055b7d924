/*
 * Codes for why a new password is set: none, old-plus-new, or verify-plus-new.
 */
package com.telvinor.plot.models

class NewPasswordReason {
    companion object {
        const val NO_REASON = 0
        const val OLD_AND_NEW = 1
        const val VERIFY_AND_NEW = 2
    }
}
