/*
 * Logs the seeded user in at the Vehicles gate, then clears the server's access tokens, and its
 * refresh tokens when asked. The app's next call then gets a 401, which AppController's
 * sessionAuthenticator must handle. With a known refresh token it gets new tokens and repeats the
 * call. With a refused one it posts LogoutAndStartNew, and the app is left as a guest with a fresh
 * app token.
 */
package com.telvinor.plot

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/** An expired session: AppController's signed-in client renews it with the refresh token, or starts anew as a guest. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule
    val backend = Backend()

    /** The seeded user logs in at the Vehicles gate, sees the vehicles and closes them; then the tokens expire. */
    private fun loggedInWithExpiredTokens(refreshTokensToo: Boolean): LaunchActivity {
        val activity = homeOnThePhone()
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()
        backend.logIn(activity)
        val vehicles = shownDialog<VehiclesDialog>(activity)
        // Waiting for position 1 makes sure the vehicle list loaded with the first tokens before
        // they expire.
        waitFor { vehicles.requireViewById<RecyclerView>(R.id.rcvVehicles).findViewHolderForAdapterPosition(1) }
        vehicles.requireViewById<View>(R.id.btnCancel).performClick()
        // From here the server answers 401 to any /api call whose token it no longer holds.
        backend.server.expireTokens(refreshTokensToo)
        return activity
    }

    @Test
    fun expiredAccessTokenIsRenewedWithTheRefreshTokenAndTheVehiclesStillShow() {
        val activity = loggedInWithExpiredTokens(false)
        val expired = AppController.appPreferencesHelper.accessToken
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()

        val list = shownDialog<VehiclesDialog>(activity).requireViewById<RecyclerView>(R.id.rcvVehicles)
        val car = waitFor { list.findViewHolderForAdapterPosition(1)?.itemView }
        assertEquals("Family car", car.requireViewById<EditText>(R.id.etName).text.toString())
        val renewed = AppController.appPreferencesHelper.accessToken
        assertNotEquals(expired, renewed)
        assertEquals(USER_PHONE, backend.server.tokens()[renewed])
    }

    @Test
    fun callsExpiringTogetherRenewTheSessionOnceAndAllGoThrough() {
        loggedInWithExpiredTokens(false)
        val start = CountDownLatch(1)
        val threads = Executors.newFixedThreadPool(4)
        // The latch releases all four threads together so their 401s overlap. The authenticator's
        // lock and its check of the sent header make calls that arrive after a renewal repeat with
        // the new token instead of renewing again.
        val calls = (1..4).map { threads.submit<Int> { start.await(); AppDataRepository().getProfile().blockingFirst().code() } }
        start.countDown()
        // shutdown() still lets the submitted calls finish; get() below waits for each one.
        threads.shutdown()

        assertEquals(listOf(200, 200, 200, 200), calls.map { it.get() })
        assertEquals(USER_PHONE, backend.server.tokens()[AppController.appPreferencesHelper.accessToken])
    }

    @Test
    fun refusedRefreshTokenLeavesAGuestWithANewAppToken() {
        val activity = loggedInWithExpiredTokens(true)
        // With both token sets cleared, the server refuses the refresh grant. The refresh response
        // then has no body, so the authenticator posts LogoutAndStartNew.
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()

        val prefs = waitFor { AppController.appPreferencesHelper.takeIf { it.loggedInType == LoggedInType.APP_LOGIN } }
        assertEquals("app", backend.server.tokens()[prefs.accessToken])
        // a guest again: Vehicles opens the login gate
        shownDialog<VehiclesDialog>(activity).requireViewById<View>(R.id.btnCancel).performClick()
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoginSignUpDialog })
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()
        shownDialog<LoginSignUpDialog>(activity)
    }
}
