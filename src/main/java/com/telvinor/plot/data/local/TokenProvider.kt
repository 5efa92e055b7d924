/*
 * Reads and writes the stored access and refresh tokens through the app's preferences helper, and
 * adds the authorization scheme only when reading.
 */
package com.telvinor.plot.data.local

import com.telvinor.plot.AppController

object TokenProvider {

    /**
     * A stored value "abc" comes back as "Bearer abc", so setAccessToken must get the bare token
     * or the prefix doubles.
     */
    fun getAccessToken(): String = "Bearer ${AppController.appPreferencesHelper.accessToken}"
    fun getRefreshToken(): String = AppController.appPreferencesHelper.refreshToken

    fun setAccessToken(accessToken: String) {
        AppController.appPreferencesHelper.accessToken = accessToken
    }

    fun setRefreshToken(refreshToken: String) {
        AppController.appPreferencesHelper.refreshToken = refreshToken
    }
}
