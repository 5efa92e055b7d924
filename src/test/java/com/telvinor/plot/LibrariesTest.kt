/*
 * Exercises three bundled library pieces under Robolectric: the object serializer's write and read
 * round trip, the routing of clicks in the two-button alert dialog, and the clock view's value and
 * angle reporting. The clock test covers both a value set in code and a simulated drag. Each test
 * gets its own activity from activity(). Only the serializer test touches the app's files
 * directory.
 */
package com.telvinor.plot

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garnoza.solutions.reallib.serialization.FileNameEncryptor
import com.garnoza.solutions.reallib.serialization.ObjectSerializer
import com.garnoza.solutions.reallib.uiviews.UIAlertDialogWithClicks
import com.ixvelia.clockview.CircleView
import com.ixvelia.clockview.CircleViewChangeListener
import com.ixvelia.clockview.ClockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The bundled packages com.garnoza.solutions.reallib and com.ixvelia.clockview, used as their callers would. */
@RunWith(RobolectricTestRunner::class)
class LibrariesTest {

    /**
     * setup() runs the activity through create, start and resume, so views set on it are laid out
     * and dialogs attached to it can show.
     */
    private fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun objectSerializerReadsBackWhatItWroteUnderTheEncryptedName() {
        val app = RuntimeEnvironment.getApplication()
        // the serializer writes into files/serialized and leaves making that folder to its caller
        File(app.filesDir, "serialized").mkdirs()
        val serializer = ObjectSerializer.getInstance()
        // The key "last parking" is the lookup name, and its MD5 from generateMD5 is the file name
        // under serialized; the list is compared back by equality.
        serializer.serialize("last parking", arrayListOf("a1", "Ida's Driveway"), app)

        assertTrue(serializer.fileExists("last parking", app))
        // The file on disk carries the hashed name, not the plain key.
        assertTrue(File(app.filesDir, "serialized/" + FileNameEncryptor().generateMD5("last parking")).isFile)
        assertEquals(arrayListOf("a1", "Ida's Driveway"), serializer.deSerialize("last parking", app))
        // A key that was never written reports false and reads back as null instead of throwing.
        assertFalse(serializer.fileExists("never written", app))
        assertNull(serializer.deSerialize("never written", app))
    }

    @Test
    fun alertDialogWithClicksHandsTheTappedButtonToItsListener() {
        val tapped = mutableListOf<String>()
        // Even with null in that slot, the negative button still reads Cancel, as the assertion
        // below shows.
        UIAlertDialogWithClicks.showAltertDialog(activity(), "End parking?", "The parking ends now.", "End", null,
            { _, which -> tapped.add("end $which") }, { _, which -> tapped.add("cancel $which") })

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Cancel", cancel.text.toString())
        cancel.performClick()
        // Drains the main looper so the click callback and the dialog's dismissal run before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the negative listener fired, and its which argument equals BUTTON_NEGATIVE.
        assertEquals(listOf("cancel ${DialogInterface.BUTTON_NEGATIVE}"), tapped)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun clockViewShowsAndReportsItsValueToTheListener() {
        val activity = activity()
        val clock = ClockView(activity)
        activity.setContentView(clock)
        // With a maximum of 60, the value 15 is a quarter turn: 15 / 60 × 360 = 90 degrees, the
        // angle the listener reports.
        clock.setMaximumValue(60)
        val changes = mutableListOf<String>()
        clock.setOnCircleViewChangeListener(object : CircleViewChangeListener {
            override fun onPointsChanged(circleView: CircleView, points: Float, angle: Float) {
                changes.add("$points at $angle")
            }
            override fun onStartTracking(circleView: CircleView) { changes.add("start") }
            override fun onStopTracking(circleView: CircleView) { changes.add("stop") }
        })
        clock.setCurrentValue(15)
        assertEquals(listOf("15.0 at 90.0"), changes)
        // The hand image turns the other way: its rotation is minus the reported angle, so 90
        // becomes -90.
        assertEquals(-90f, clock.requireViewById<ImageView>(R.id.iv).rotation)

        // the user drags the handle a quarter turn on, from three to six o'clock
        val circle = waitFor { clock.requireViewById<CircleView>(R.id.circle_view).takeIf { it.isShown && it.width > 0 } }
        // The same centre value is used for x and y. (2c, c) is the middle of the right edge, or
        // three o'clock, and (c, 2c) is the middle of the bottom edge, or six o'clock.
        val centre = circle.width / 2f
        val time = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 2 * centre, centre),
                Triple(MotionEvent.ACTION_MOVE, centre, 2 * centre), Triple(MotionEvent.ACTION_UP, centre, 2 * centre))) {
            // All three events share one down time and event time and carry meta state 0.
            circle.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // Down reports start and up reports stop. The move to six o'clock gives 180 degrees, and
        // 180 / 360 × 60 = 30 points.
        assertEquals(listOf("15.0 at 90.0", "start", "30.0 at 180.0", "stop"), changes)
        assertEquals(-180f, clock.requireViewById<ImageView>(R.id.iv).rotation)
    }
}
