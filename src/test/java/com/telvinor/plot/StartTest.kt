/*
 * Launches LaunchActivity against the Backend rule's server with a phone location set, then waits
 * for HomeFragment. The tests check what the start left behind: the app token in preferences, the
 * countries in Realm, the error texts and the calls made.
 */
package com.telvinor.plot

import android.widget.TextView
import com.ralrivex.countrypicker.CountryDto
import com.telvinor.plot.models.ErrorMessagesDto
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.ui.home.fragments.HomeFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the start, from LaunchActivity through the splash screen to the home map. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = Backend()

    private fun home(activity: LaunchActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()

    @Test
    fun j1_freshInstallGetsAppTokenCountriesAndErrorTextsThenShowsHome() {
        phoneWithLocation()
        val activity = launch().get()
        waitFor { home(activity) }

        val appToken = backend.server.tokens().filterValues { it == "app" }.keys.single()
        assertEquals(appToken, AppController.appPreferencesHelper.accessToken)
        assertEquals(LoggedInType.APP_LOGIN, AppController.appPreferencesHelper.loggedInType)
        // every country is kept, Norway beside Svalbard with the same dial code
        assertEquals(listOf("DE", "DK", "GB", "IS", "NO", "SE", "SJ"),
            Realm.getDefaultInstance().where(CountryDto::class.java).findAll().mapNotNull { it.code }.sorted())
        // The text for "1001" comes from the error list the server serves.
        assertEquals("The phone number is not valid.", ErrorMessagesDto.getInstance().getError("1001"))
        assertTrue(activity.findViewById<TextView>(R.id.tvAppVersion)!!.text.contains("1.5.5"))
        // the home map asks for the areas around the phone
        waitFor { backend.callsTo("/api/Area/GetAllParkingAreas").firstOrNull() }
    }

    @Test
    fun j1_laterStartAsksForNoNewToken() {
        phoneWithLocation()
        launch().get().let { waitFor { home(it) } }
        launch().get().let { waitFor { home(it) } }
        // Both launches together must make only one /connect/token call, so the second launch
        // reuses the stored app token.
        assertEquals(1, backend.callsTo("/connect/token").size)
    }
}
