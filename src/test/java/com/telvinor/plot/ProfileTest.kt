/*
 * Drives the profile sheet and the notification settings sheet of LaunchActivity against the
 * Backend rule's server. A test reaches a sheet either through the More menu, whose items sit
 * behind a login gate that backend.logIn completes, or through the map's profile button.
 * newProfileSheet keeps a set, owned by the caller, of sheets already seen, so a reopened sheet is
 * never mistaken for an earlier instance still held by the fragment manager. settled steps the
 * main looper until an animated switch reaches the wanted state.
 */
package com.telvinor.plot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.suke.widget.SwitchButton
import com.telvinor.plot.data.db.AppDBHelper
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.history.HistoryFragment
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.profile.ProfileBottomSheet
import com.telvinor.plot.ui.settings.SettingsBottomSheet
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J57 and J60: the profile hub and the notification settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * JUnit 4 makes a new test-class instance for each test, so every test gets its own Backend.
     */
    @get:Rule
    val backend = Backend()

    private fun home(): LaunchActivity {
        val activity = homeOnThePhone()
        return activity
    }

    /** Opens the More menu, taps the item and logs in at its gate as the seeded user. */
    private fun menuItemAfterLogin(activity: LaunchActivity, item: Int) {
        // Order matters: tapping the item first raises the login gate, and only then can logIn
        // complete it.
        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        activity.requireViewById<View>(item).performClick()
        backend.logIn(activity)
    }

    /** The view of a profile sheet that has not been shown before. */
    private fun newProfileSheet(activity: LaunchActivity, shown: MutableSet<Fragment>): View {
        // Polls because the sheet is added asynchronously. It requires a non-null view so that
        // requireView below cannot throw, and it skips sheets already in shown so a reopened sheet
        // yields the new instance.
        val sheet = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<ProfileBottomSheet>().firstOrNull { it !in shown && it.view != null }
        }
        shown.add(sheet)
        return sheet.requireView()
    }

    /**
     * Depth-first, in child order, collects the text of every TextView subclass; any other leaf
     * view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun j57_profileFromTheMenuShowsTheAccountAndLinksToItsParts() {
        val activity = home()
        menuItemAfterLogin(activity, R.id.tvProfile)
        val shown = mutableSetOf<Fragment>()
        var sheet = newProfileSheet(activity, shown)
        // An enabled edit link is the sign that the profile has loaded; the logged-out test shows
        // it stays disabled otherwise.
        waitFor { sheet.requireViewById<View>(R.id.tvEditProfile).takeIf { it.isEnabled } }
        val seen = texts(sheet)
        assertTrue(seen.containsAll(listOf("Ida Holm", USER_PHONE, "ida@example.com")))
        // two areas (its own and a guest-card area), one vehicle, one card
        assertEquals(1, seen.count { it == "2" })
        // The exact counts also fail if any other label happens to read "1" or "2".
        assertEquals(2, seen.count { it == "1" })

        val links = listOf(R.id.ivAreas to AreasDialog::class.java, R.id.ivVehicles to VehiclesDialog::class.java,
            R.id.ivPayment to PaymentsDialog::class.java, R.id.btnHistory to HistoryFragment::class.java)
        // Each link is tapped on a freshly opened sheet. HistoryFragment comes last and breaks the
        // loop, so no sheet is reopened after it.
        for ((link, opens) in links) {
            sheet.requireViewById<View>(link).performClick()
            waitFor { activity.supportFragmentManager.fragments.firstOrNull { opens.isInstance(it) } }
            if (opens == HistoryFragment::class.java) break
            // the profile button on the map opens the sheet again, with no gate once logged in
            activity.requireViewById<View>(R.id.ibtnProfile).performClick()
            sheet = newProfileSheet(activity, shown)
        }
    }

    @Test
    fun j57_loggedOutProfileButtonShowsNoProfileAndKeepsEditingOff() {
        val activity = home()
        activity.requireViewById<View>(R.id.ibtnProfile).performClick()
        val sheet = newProfileSheet(activity, mutableSetOf())
        // Lets any queued work run, so a profile request would already have been made before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.requireViewById<View>(R.id.tvEditProfile).isEnabled)
        // While logged out, the sheet makes no profile request to the server.
        assertTrue(backend.callsTo("/api/PayAccount/GetProfile").isEmpty())
    }

    /** The switch once it shows this state (it animates on Robolectric's clock). */
    private fun settled(switch: SwitchButton, on: Boolean) = waitFor {
        // Moves the main looper's clock on 50 ms per poll; without that, the switch animation
        // would never advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        switch.takeIf { it.isChecked == on }
    }

    @Test
    fun j60_settingsFromTheMenuShowTheAccountsChoicesAndSaveAChange() {
        val activity = home()
        menuItemAfterLogin(activity, R.id.tvSettings)
        val sheet = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<SettingsBottomSheet>().firstOrNull()?.view }
        // The account starts with activity and parking reminders on and updates off.
        settled(sheet.requireViewById(R.id.sb_activity), true)
        settled(sheet.requireViewById(R.id.sb_parkingReminder), true)
        val updates = sheet.requireViewById<SwitchButton>(R.id.sb_updates)
        assertFalse(updates.isChecked)

        updates.isChecked = true
        settled(updates, true)
        sheet.requireViewById<View>(R.id.btnSave).performClick()

        // saved: the sheet closes once the server has taken the choices, and the phone keeps them
        waitFor { activity.supportFragmentManager.fragments.none { it is SettingsBottomSheet }.takeIf { it } }
        val held = backend.server.profile(USER_PHONE).getAsJsonObject("notificationSettings")
        assertEquals(listOf(true, true, true), listOf("activityInMyArea", "updatesFromPlot", "parkingReminder").map { held[it].asBoolean })
        val kept = AppDBHelper().getAppSettingsDb()!!
        // The change is checked in two places, the server's stored profile and the settings row in
        // the local database.
        assertEquals(listOf(true, true, true), listOf(kept.activityInMyArea, kept.updatesFromPlot, kept.parkingReminder))
    }
}
