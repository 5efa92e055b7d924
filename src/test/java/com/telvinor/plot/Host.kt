package com.telvinor.plot

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the backend stand-in for a test and points the app at it through the `plot.server`
 * setting, as a phone's network would reach the real backend.
 */
class Backend : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        // The property is set before the test's activity starts, so the app reads this test's
        // server.
        System.setProperty("plot.server", server.start(0))
    }

    override fun after() {
        // the test's activities end: the app's shared LiveData would keep them acting in later tests
        launched.filterNot { it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        // Clearing the property keeps later tests from reaching a stopped server.
        System.clearProperty("plot.server")
        server.stop()
    }

    /** Calls the server got on this path, e.g. "/connect/token". */
    fun callsTo(path: String) = server.calls().filter { it.path == path }
}

/**
 * Runs the main looper (the app's network answers arrive on it from Rx's io threads) until
 * [done] gives a value, and returns it. Wait for what the user sees or the server got, never for
 * a number of calls the app doesn't promise (it may send a call twice) or for time to pass.
 */
fun <T : Any> waitFor(seconds: Int = 20, done: () -> T?): T {
    // The deadline uses wall-clock time, because the app's io threads run in real time.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        // idle() runs every task that is already posted, including answers delivered from the io
        // threads.
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        // The short sleep gives the io threads time to post their answers.
        Thread.sleep(20)
    }
    throw AssertionError("not reached within $seconds s")
}

/** Where the test phone stands: the seeded areas lie around this point. */
const val HERE_LAT = 55.6761
const val HERE_LNG = 12.5683

/**
 * Plays the phone's part before the app starts: location is allowed and the device knows where
 * it is.
 */
fun phoneWithLocation() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = app.getSystemService(LocationManager::class.java)
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = HERE_LAT
        longitude = HERE_LNG
        // Accuracy is in metres.
        accuracy = 5f
        // The fix carries the current time so that it is not taken as stale.
        time = System.currentTimeMillis()
    })
}

/**
 * Kept for the whole process; Backend.after() ends these activities and empties the list after
 * each test.
 */
private val launched = mutableListOf<ActivityController<LaunchActivity>>()

/** Starts the app from its launcher activity, as the phone does (or with the intent that starts it). */
fun launch(intent: Intent? = null): ActivityController<LaunchActivity> =
    Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().also { launched.add(it) }

/** The content of the dialog of this type that the app shows last, once it shows. */
inline fun <reified T : DialogFragment> shownDialog(activity: LaunchActivity): View =
    waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.dialog?.window?.decorView }

/** A phone the backend's seed already has an account for. */
const val USER_PHONE = "+4540404040"

/**
 * Types the phone into the login dialog that the app has opened and asks for the SMS code; returns
 * the dialog's view once it asks for the code.
 */
fun sendPhoneInLoginDialog(activity: LaunchActivity, backend: Backend, phone: String): View {
    val dialog = shownDialog<LoginSignUpDialog>(activity)
    // This advances the main looper's clock by 200 ms so that the dialog's delayed tasks run
    // before typing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    dialog.requireViewById<EditText>(R.id.etPhoneNumber).setText(phone)
    dialog.requireViewById<View>(R.id.btnContinue).performClick()
    // The server must have sent the code before the pin view is awaited, because enterSmsCode
    // reads it there.
    waitFor { backend.server.smsCode(phone) }
    waitFor { dialog.requireViewById<View>(R.id.grpPinView).takeIf { it.visibility == View.VISIBLE } }
    return dialog
}

/** The app started on the phone with its location, once its home map shows. */
fun homeOnThePhone(): LaunchActivity {
    phoneWithLocation()
    val activity = launch().get()
    // This waits only for the home fragment, not for the map or the area card.
    waitFor { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
    return activity
}

/** The seeded user logs in at the login gate the app has opened, with the SMS code the server sends. */
fun Backend.logIn(activity: LaunchActivity) = enterSmsCode(sendPhoneInLoginDialog(activity, this, USER_PHONE), server.smsCode(USER_PHONE))

/** Gives the login dialog a code, as the user types it from the SMS. */
fun enterSmsCode(dialog: View, code: String) {
    dialog.requireViewById<EditText>(R.id.pinView).setText(code)
    dialog.requireViewById<View>(R.id.btnContinue).performClick()
}
