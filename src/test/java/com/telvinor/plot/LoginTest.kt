/*
 * Drives LaunchActivity under Robolectric through phone login against the Backend rule's server.
 * While logged out, a tap on Vehicles opens LoginSignUpDialog, a phone is sent, and the SMS code
 * the server recorded for that phone is typed back. Each test then waits for a visible result and
 * checks the stored preferences against the server's token map, which names who each token was
 * issued to ("app" for the app token, otherwise the phone). Every test that enters a code ticks
 * the terms box first.
 */
package com.telvinor.plot

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.ui.guide.GuideFragment
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J2, J8 and J9: the login gate with phone and SMS code, the first-use guide, and logging in and out from the menu. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = Backend()

    /** A Danish mobile number: the country picker starts the field with Denmark's +45. */
    private val phone = "+4520123456"

    /** From the home map, a logged-out tap on Vehicles opens the login dialog; the phone is sent. */
    private fun loginDialogWithSmsSent(): Pair<LaunchActivity, View> {
        val activity = homeOnThePhone()
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()
        return activity to sendPhoneInLoginDialog(activity, backend, phone)
    }

    @Test
    fun j2_newPhoneLogsInWithTheSmsCodeAndSeesTheGuide() {
        val (activity, dialog) = loginDialogWithSmsSent()
        dialog.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        // The code comes from the server's record of the last SMS it sent to this phone. When it
        // matches, the server creates a profile for a phone it did not know.
        enterSmsCode(dialog, backend.server.smsCode(phone))

        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().firstOrNull() }
        // single() fails unless exactly one token maps to the phone, so a login that issued tokens
        // twice also fails here.
        val token = backend.server.tokens().filterValues { it == phone }.keys.single()
        assertEquals(token, AppController.appPreferencesHelper.accessToken)
        assertEquals(LoggedInType.CUSTOM, AppController.appPreferencesHelper.loggedInType)
    }

    @Test
    fun j8_guideAfterSignUpLeadsHomeToAddACardAndAVehicle() {
        val (activity, dialog) = loginDialogWithSmsSent()
        dialog.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        enterSmsCode(dialog, backend.server.smsCode(phone))
        val guide = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().firstOrNull()?.view }
        assertFalse(AppController.appPreferencesHelper.guide)

        // Ready is tapped only after the guide's view exists. The test waits for VehiclesDialog to
        // appear, and PaymentsDialog must already be in the fragment manager by then.
        guide.requireViewById<View>(R.id.btnReady).performClick()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<VehiclesDialog>().firstOrNull() }
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<PaymentsDialog>().firstOrNull())
    }

    @Test
    fun j2_wrongCodeIsRefusedAndKeepsTheAppToken() {
        val (activity, dialog) = loginDialogWithSmsSent()
        dialog.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        enterSmsCode(dialog, "x")

        // The server records a 400 for a code that is not the last one it sent. The main looper is
        // then idled so the app's handling of that failure has run before the checks.
        waitFor { backend.callsTo("/connect/token").lastOrNull()?.takeIf { it.status == 400 } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<LoginSignUpDialog>().firstOrNull())
        assertEquals(LoggedInType.APP_LOGIN, AppController.appPreferencesHelper.loggedInType)
        // The stored token may map to "app" or be missing from the map, but it must not belong to
        // the phone.
        assertNotEquals(phone, backend.server.tokens()[AppController.appPreferencesHelper.accessToken])
    }

    @Test
    fun j2_unreadablePhoneNumberIsMarkedAndNoSmsIsSent() {
        val activity = homeOnThePhone()
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()
        val dialog = shownDialog<LoginSignUpDialog>(activity)
        // Runs 200 ms of posted main-thread work before the field is filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val field = dialog.requireViewById<EditText>(R.id.etPhoneNumber)
        // The dialog must reject this number itself: the field gets the enter-a-mobile-number
        // error, and no SendSms call reaches the server.
        field.setText("+999 1234")
        dialog.requireViewById<View>(R.id.btnContinue).performClick()

        assertEquals(activity.getString(R.string.enter_a_mobile_number), field.error?.toString())
        assertEquals(emptyList<Any>(), backend.callsTo("/api/VerificationCode/SendSms"))
    }

    @Test
    fun j2_failedResendGivesTheResendLinkBack() {
        val (activity, dialog) = loginDialogWithSmsSent()
        val resend = dialog.requireViewById<TextView>(R.id.tvResendCode)
        // the link comes back once the two-minute countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(resend.isClickable)
        // the phone has lost the server
        backend.server.stop()
        resend.performClick()

        // With the server stopped, the resend call fails, and the link must come back clickable
        // with its re-send text.
        waitFor { resend.takeIf { it.isClickable && it.text == activity.getString(R.string.re_send_code) } }
    }

    @Test
    fun j9_logInFromTheMenuThenLogOutGetsANewAppToken() {
        val activity = homeOnThePhone()
        // This menu item reads "Log in" while logged out and "Log out" once logged in, so its text
        // is checked each time after the menu is opened.
        val menuItem = activity.requireViewById<TextView>(R.id.tvLogout)
        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        assertEquals("Log in", menuItem.text.toString())
        menuItem.performClick()
        backend.logIn(activity)
        waitFor { AppController.appPreferencesHelper.loggedInType.takeIf { it == LoggedInType.CUSTOM } }
        // the phone is registered for push notifications
        // (HomeFragment.onResume and the login callback may each send it: wait for an accepted one)
        waitFor { backend.callsTo("/api/User/PushNotificationSubscription").firstOrNull { it.status == 200 } }

        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        assertEquals("Log out", menuItem.text.toString())
        menuItem.performClick()
        waitFor { AppController.appPreferencesHelper.loggedInType.takeIf { it == LoggedInType.APP_LOGIN } }
        assertEquals("app", backend.server.tokens()[AppController.appPreferencesHelper.accessToken])
        // There must be at least two app tokens: one from the start and one issued after logging
        // out.
        assertTrue(backend.server.tokens().values.count { it == "app" } >= 2)
    }
}
