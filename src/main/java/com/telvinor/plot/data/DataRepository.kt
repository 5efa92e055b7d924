/*
 * Single data-access contract that merges the remote API, preferences and database helpers, and
 * adds login state and logout.
 */
package com.telvinor.plot.data

import com.telvinor.plot.data.db.DBHelper
import com.telvinor.plot.data.local.PreferencesHelper
import com.telvinor.plot.data.remote.ApiHelper

interface DataRepository :
    ApiHelper,
    PreferencesHelper,
    DBHelper {
    fun isUserLoggedIn(): Boolean
    fun logoutUser()
}
