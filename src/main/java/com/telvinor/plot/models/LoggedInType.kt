/*
 * Login-method codes, with 0 meaning no user is logged in.
 */
package com.telvinor.plot.models

class LoggedInType {
    companion object {
        const val NOT_LOGGED_IN = 0
        const val CUSTOM = 1
        const val FACEBOOK = 2
        const val APP_LOGIN = 3
    }
}
