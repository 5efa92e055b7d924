package com.telvinor.plot

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.ui.guide.GuideFragment
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J2: the login gate, phone and SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = Backend()

    /** A Danish mobile number: the country picker starts the field with Denmark's +45. */
    private val phone = "+4520123456"

    /** From the home map, a logged-out tap on Vehicles opens the login dialog; the phone is sent. */
    private fun loginDialogWithSmsSent(): Pair<LaunchActivity, View> {
        phoneWithLocation()
        val activity = launch().get()
        val fragments = activity.supportFragmentManager
        waitFor { fragments.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()
        val dialog = waitFor { fragments.fragments.filterIsInstance<LoginSignUpDialog>().firstOrNull()?.binding?.root }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        dialog.requireViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        dialog.requireViewById<View>(R.id.btnContinue).performClick()
        waitFor { backend.server.smsCode(phone) }
        waitFor { dialog.requireViewById<View>(R.id.grpPinView).takeIf { it.visibility == View.VISIBLE } }
        return activity to dialog
    }

    @Test
    fun j2_newPhoneLogsInWithTheSmsCodeAndSeesTheGuide() {
        val (activity, dialog) = loginDialogWithSmsSent()
        dialog.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        dialog.requireViewById<EditText>(R.id.pinView).setText(backend.server.smsCode(phone))
        dialog.requireViewById<View>(R.id.btnContinue).performClick()

        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().firstOrNull() }
        val token = backend.server.tokens().filterValues { it == phone }.keys.single()
        assertEquals(token, AppController.appPreferencesHelper.accessToken)
        assertEquals(LoggedInType.CUSTOM, AppController.appPreferencesHelper.loggedInType)
    }

    @Test
    fun j2_wrongCodeIsRefusedAndKeepsTheAppToken() {
        val (activity, dialog) = loginDialogWithSmsSent()
        dialog.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        dialog.requireViewById<EditText>(R.id.pinView).setText("x")
        dialog.requireViewById<View>(R.id.btnContinue).performClick()

        waitFor { backend.callsTo("/connect/token").lastOrNull()?.takeIf { it.status == 400 } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<LoginSignUpDialog>().firstOrNull())
        assertEquals(LoggedInType.APP_LOGIN, AppController.appPreferencesHelper.loggedInType)
        assertNotEquals(phone, backend.server.tokens()[AppController.appPreferencesHelper.accessToken])
    }
}
