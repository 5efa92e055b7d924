/*
 * Robolectric tests that drive the parking app's screens against the Backend rule, then check both
 * what the screens show and what that backend's server recorded. Each test starts with home(),
 * which launches the app with a located phone. Most tests then book an area through the
 * reservation screen before opening the home panel or the activities sheet. The helpers poll views
 * through waitFor and advance the paused main looper's clock so the app's timers and delayed
 * requests run. The server's reservations, history and emails are read afterwards as JsonObjects
 * and compared with what the booking returned.
 */
package com.telvinor.plot

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.profile.PaymentDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.activity.ActivityBottomSheet
import com.telvinor.plot.ui.activity.EndParkingDialog
import com.telvinor.plot.ui.activity.ParkingRecieptDialog
import com.telvinor.plot.ui.history.HistoryFragment
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.reservation.ReservationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** J25–J31 and J70: the active parking, the activities, ending, the receipt, cancelling, approving, the reminder. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    /**
     * The fake backend every test talks to; its server is read for reservations, history and
     * emails, and its logIn passes the app's login gate.
     */
    @get:Rule
    val backend = Backend()

    /**
     * Shadow of the main looper, used to advance the clock with idleFor so the dial's half-second
     * delay and the panel's one-second ticks fire.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    /** The panel's countdown (days:hours:minutes:seconds) and price of a half-hour parking at Town Hall Yard (18 kr. an hour). */
    private val HALF_HOUR = "00:00:[12]\\d:\\d\\d/9.00 kr."

    /** The home map once the card of the area under the pin shows. */
    private fun home(): LaunchActivity {
        phoneWithLocation()
        // get() returns the launched LaunchActivity that all the later view lookups go through.
        val activity = launch().get()
        waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }
        return activity
    }

    /** Turns the reservation dial clockwise by [minutes] (a multiple of five), as a finger would. */
    private fun turnDial(dial: View, minutes: Int) {
        // The same timestamp serves as down time and event time for every event of one gesture.
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            // Each five-minute step is 30 degrees clockwise from twelve o'clock, so a full turn is
            // 60 minutes; 30 minutes is 6 steps, which ends at 180 degrees, the bottom of the
            // dial.
            val angle = Math.toRadians(step * 30.0)
            // The point sits 100 px from the dial's centre: x grows with the sine and y shrinks
            // with the cosine, so step 0 is straight above the centre.
            val event = MotionEvent.obtain(time, time, action,
                (dial.width / 2 + 100 * Math.sin(angle)).toFloat(), (dial.height / 2 - 100 * Math.cos(angle)).toFloat(), 0)
            dial.dispatchTouchEvent(event)
            // Obtained events come from a shared pool and go back to it once dispatched.
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..minutes / 5) touch(MotionEvent.ACTION_MOVE, step)
        // The finger lifts at the last step's angle, so the gesture ends where the last move left
        // it.
        touch(MotionEvent.ACTION_UP, minutes / 5)
    }

    /**
     * Taps the area card's reserve button (logging in on the way), books the area for [minutes]
     * with the account's car and card, from now or from this time tomorrow, and returns the
     * reservation the server made.
     */
    private fun book(activity: LaunchActivity, minutes: Int, tomorrow: Boolean = false): JsonObject {
        // The takeIf turns a button that is not yet clickable into null, so the wait lasts until
        // it can be tapped.
        waitFor { activity.findViewById<View>(R.id.ibtnReserve)?.takeIf { it.isClickable } }.performClick()
        // Tapping reserve leads to the login gate first; the reservation screen is only looked for
        // after logging in.
        backend.logIn(activity)
        val screen = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ReservationFragment>().firstOrNull()?.view }
        // Waits until the spinners have loaded the account's car and card, so the booking is made
        // with them.
        waitFor { screen.requireViewById<Spinner>(R.id.spVehicle).selectedItem as? VehicleDto }
        waitFor { screen.requireViewById<Spinner>(R.id.spPayment).selectedItem as? PaymentDto }
        if (tomorrow) {
            screen.requireViewById<View>(R.id.tvStartToday).performClick()
            // The tap on the start label opens a date picker, which is the latest dialog shown.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Adding a day through Calendar rolls over the month and year; updateDate takes the
            // same zero-based month that Calendar returns.
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The label no longer reading the "today" string shows that the picked date was taken.
            waitFor { text(screen, R.id.tvStartToday).takeIf { it != activity.getString(R.string.today) } }
        }
        // For a new booking the dial's minutes are also the whole duration the price line shows.
        changeTime(screen, minutes, minutes)
        // deepCopy keeps the values as first booked, so a later change on the server, such as a
        // moved end time, can be compared against them.
        val booked = waitFor { backend.server.reservations(USER_PHONE).firstOrNull()?.deepCopy() }
        // Returns only after the reservation screen has closed.
        waitFor { activity.supportFragmentManager.fragments.none { it is ReservationFragment }.takeIf { it } }
        return booked
    }

    /** On the reservation screen: turns the dial, waits for the price of [total] minutes, taps the button. */
    private fun changeTime(screen: View, minutes: Int, total: Int) {
        turnDial(screen.requireViewById(R.id.cvReservation), minutes)
        // the app asks for the price once the dial has rested for half a second
        main.idleFor(Duration.ofMillis(500))
        // The duration reads as hours and minutes, e.g. 70 gives "01:10 min." and 30 gives "00:30
        // min.".
        val duration = String.format(Locale.US, "%02d:%02d min.", total / 60, total % 60)
        // startsWith, because the calculated-time line carries more after the duration.
        waitFor { screen.requireViewById<TextView>(R.id.tvCalculatedTime).text.takeIf { it.startsWith(duration) } }
        screen.requireViewById<View>(R.id.ivReserve).performClick()
    }

    /**
     * The home maps. A test that follows another in the same JVM gets two: the splash screen opens
     * home once for the country list the shared LiveData still holds and once for the new one.
     */
    private fun homes(activity: LaunchActivity) = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>()

    /** The home map's active-parking panel whose countdown reads as [pattern]; the app's timer ticks every second. */
    private fun panel(activity: LaunchActivity, pattern: String): View = waitFor {
        // Each try moves the clock one second so the countdown advances between checks.
        main.idleFor(Duration.ofSeconds(1))
        // Several home maps may exist, so only a shown panel whose countdown matches the pattern
        // counts.
        homes(activity).mapNotNull { it.view?.findViewById<View>(R.id.innerContent) }.firstOrNull {
            it.isShown && Regex(pattern).matches(text(it, R.id.textView37))
        }
    }

    /** The activities sheet from the home map's activity button, and its list with [rows] rows. */
    private fun activities(activity: LaunchActivity, rows: Int, logIn: Boolean = false): RecyclerView {
        activity.requireViewById<View>(R.id.ibtnActivity).performClick()
        if (logIn) backend.logIn(activity)
        val list = shownDialog<ActivityBottomSheet>(activity).requireViewById<RecyclerView>(R.id.rcvActivities)
        // The count covers every row, section titles included, since row 0 can hold a title.
        waitFor { list.adapter!!.itemCount.takeIf { it == rows } }
        return list
    }

    /**
     * A row's holder is only there once the list has laid out that position, so this waits for it.
     */
    private fun row(list: RecyclerView, position: Int): View = waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }

    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    /** Every text a dialog shows. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The phone's parking reminder setting is on. */
    private fun remindersOn() = AppDataRepository().setAppSettingsDb(AppSettingsDto().apply { parkingReminder = true })

    /**
     * Reads a server timestamp with milliseconds and a numeric zone offset as epoch milliseconds,
     * so times can be compared and subtracted.
     */
    private fun time(date: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US).parse(date)!!.time

    /**
     * Shadow of the alarm manager, used to peek at and fire the scheduled reminder.
     */
    private fun alarms(activity: LaunchActivity) = shadowOf(activity.getSystemService(AlarmManager::class.java))

    @Test
    fun j26_activeParkingShowsInThePanelWithItsCarPinOnTheMap() {
        val activity = home()
        // A 30-minute parking at 18 kr. an hour costs 9.00 kr.; the panel pattern accepts 10 to 29
        // minutes left, because the clock keeps moving while the test waits.
        book(activity, 30)

        // the countdown to the end, with the price
        val panel = panel(activity, HALF_HOUR)
        assertEquals("AB12345", text(panel, R.id.textView4))
        assertEquals("Town Hall Yard", text(panel, R.id.tvEndTime))
        assertEquals(listOf("Change time", "End parking"), listOf(text(panel, R.id.tvSetTime), text(panel, R.id.tvStop)))
        // the car pin stands where the car was parked, under the map's centre: a tap offers to end the parking
        val map = homes(activity).single { it.requireView().findViewById<View>(R.id.innerContent) === panel }
            .childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().requireView()
        // A down and up pair two pixels above the map's centre acts as a tap on the car pin there.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, map.width / 2f, map.height / 2f - 2, 0))
        }
        // The dialog the pin opens names the parked car's plate.
        assertTrue(texts(shownDialog<EndParkingDialog>(activity)).any { it.contains("AB12345") })
    }

    @Test
    fun j27_activitiesGateLogsInAndListsTheRequestOnMyAreaThenHistory() {
        val activity = home()
        // Two rows: the section title, then the request another car made on the account's area.
        val list = activities(activity, 2, logIn = true)

        assertEquals(activity.getString(R.string.my_areas_future_eservation), text(row(list, 0), R.id.tvTitle))
        val request = row(list, 1)
        assertEquals("EF34567", text(request, R.id.textView4))
        assertEquals("Ida's Driveway", text(request, R.id.tvEndTime))
        assertEquals("Accept", text(request, R.id.tvSetTime))

        // Tapping history opens the history screen and closes the activities sheet; both are
        // waited for.
        shownDialog<ActivityBottomSheet>(activity).requireViewById<View>(R.id.tvHistory).performClick()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().firstOrNull() }
        waitFor { activity.supportFragmentManager.fragments.none { it is ActivityBottomSheet }.takeIf { it } }
    }

    @Test
    fun j27_parkingOnMyOwnAreaShowsAsActivityThereWithNoChangeOrEnd() {
        val activity = home()
        val mapFragment = homes(activity).first().childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single()
        var map: GoogleMap? = null
        // The map arrives in a callback, so it is held in a var and waited for.
        mapFragment.getMapAsync { map = it }
        // Centres the camera on those coordinates at zoom 17; the card that shows must name Ida's
        // Driveway before booking.
        waitFor { map }.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.6730, 12.5600), 17f))
        waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.isShown && text(it, R.id.tvName) == "Ida's Driveway" } }
        book(activity, 30)

        // With a parking on the account's own area, the sheet lists six rows; the section title at
        // row 2 names the area.
        val list = activities(activity, 6)
        assertEquals("Activity in Ida's Driveway", text(row(list, 2), R.id.tvTitle))
        val onMyArea = row(list, 3)
        assertEquals("AB12345", text(onMyArea, R.id.textView4))
        // The account's own parking on its own area hides the buttons to change and to end it.
        assertEquals(View.INVISIBLE, onMyArea.requireViewById<View>(R.id.tvSetTime).visibility)
        assertEquals(View.INVISIBLE, onMyArea.requireViewById<View>(R.id.tvStop).visibility)
        // performClick runs the listener even on an invisible view, so this checks that the tap
        // opens no reservation screen.
        onMyArea.requireViewById<View>(R.id.tvSetTime).performClick()
        main.idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ReservationFragment })
        // By contrast, the row above keeps its change button visible.
        assertEquals(View.VISIBLE, row(list, 1).requireViewById<View>(R.id.tvSetTime).visibility)
    }

    @Test
    fun j28_endingAParkingMovesItToHistoryAndStopsItsReminder() {
        val activity = home()
        // The reminder setting has to be on before booking, otherwise no alarm is scheduled.
        remindersOn()
        val booked = book(activity, 30)
        waitFor { alarms(activity).peekNextScheduledAlarm() }
        val list = activities(activity, 4)
        val parking = row(list, 1)
        assertEquals("AB12345", text(parking, R.id.textView4))
        parking.requireViewById<View>(R.id.tvStop).performClick()

        val end = shownDialog<EndParkingDialog>(activity)
        // The end dialog's price is fetched first; ending is tapped only once it reads in kr.
        waitFor { text(end, R.id.tvPrice).takeIf { it.endsWith(" kr.") } }
        end.requireViewById<View>(R.id.btnEndParking).performClick()
        shownDialog<ParkingRecieptDialog>(activity)

        // Ending removes the parking from the active reservations and moves it to history under
        // the same id.
        assertEquals(emptyList<JsonObject>(), backend.server.reservations(USER_PHONE))
        // the account's past parkings hold this one now
        val ended = backend.server.history(USER_PHONE).single { it["id"] == booked["id"] }
        assertEquals(false, ended["isEarning"].asBoolean)
        // Ended at once, the recorded end comes before the end first booked.
        assertTrue(time(ended["estimatedEndDateTime"].asString) < time(booked["estimatedEndDateTime"].asString))
        // Ending cancels the scheduled reminder and deletes the stored alarm for that reservation.
        assertNull(alarms(activity).peekNextScheduledAlarm())
        assertNull(AppDataRepository().getAlarm(booked["id"].asString))
    }

    @Test
    fun j29_receiptOfAParkingEndedFromThePanelIsEmailed() {
        val activity = home()
        val booked = book(activity, 30)
        panel(activity, HALF_HOUR).requireViewById<View>(R.id.tvStop).performClick()
        val end = shownDialog<EndParkingDialog>(activity)
        waitFor { text(end, R.id.tvPrice).takeIf { it.endsWith(" kr.") } }
        end.requireViewById<View>(R.id.btnEndParking).performClick()

        val receipt = shownDialog<ParkingRecieptDialog>(activity)
        // The receipt names the car by its name, not its plate.
        assertTrue(texts(receipt).contains("Parking for Family car has ended"))
        receipt.requireViewById<View>(R.id.btnSendEmail).performClick()
        val sent = activity.getString(R.string.receipt_has_been_sent)
        // The confirmation toast has its own view, whose message text is read.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == sent } }
        // Exactly one email is sent, to the account's address, naming the reservation and starting
        // with the area's name.
        val email = backend.server.emails().single()
        assertEquals("ida@example.com", email["to"].asString)
        assertEquals(booked["id"].asString, email["reservationId"].asString)
        assertTrue(email["text"].asString.startsWith("Town Hall Yard, "))
    }

    @Test
    fun j30_cancellingMyFutureReservationRemovesIt() {
        val activity = home()
        val booked = book(activity, 60, tomorrow = true)
        // Picked for tomorrow, the reservation starts after the current time.
        assertTrue(time(booked["startDateTime"].asString) > System.currentTimeMillis())
        val list = activities(activity, 4)
        assertEquals(activity.getString(R.string.my_future_reservation), text(row(list, 0), R.id.tvTitle))
        val reservation = row(list, 1)
        assertEquals("Pending", text(reservation, R.id.tvSetTime))
        // For a future reservation the stop button cancels it.
        reservation.requireViewById<View>(R.id.tvStop).performClick()

        // The list drops from four rows to three and the server holds no reservation for the
        // account.
        waitFor { list.adapter!!.itemCount.takeIf { it == 3 } }
        assertEquals(emptyList<JsonObject>(), backend.server.reservations(USER_PHONE))
        // The request with plate EF34567 then sits at row 2.
        assertEquals("EF34567", text(row(list, 2), R.id.textView4))
    }

    @Test
    fun j31_ownerApprovesTheRequestOnTheirArea() {
        val activity = home()
        val request = row(activities(activity, 2, logIn = true), 1)
        // On a request row, the change-time button accepts.
        request.requireViewById<View>(R.id.tvSetTime).performClick()

        // The label turns to "Approved" and the reject button hides.
        waitFor { text(request, R.id.tvSetTime).takeIf { it == "Approved" } }
        assertEquals(View.INVISIBLE, request.requireViewById<View>(R.id.tvStop).visibility)
        // The server records status 2 on that phone's single reservation.
        assertEquals(2, backend.server.reservations("+4570707070").single()["status"].asInt)
    }

    @Test
    fun j31_ownerRejectsTheRequestAndItsRowGoes() {
        val activity = home()
        val list = activities(activity, 2, logIn = true)
        // On a request row, the stop button rejects.
        row(list, 1).requireViewById<View>(R.id.tvStop).performClick()

        // The server records status 4 and row 1 leaves the list.
        waitFor { backend.server.reservations("+4570707070").single()["status"].asInt.takeIf { it == 4 } }
        waitFor { list.takeIf { it.findViewHolderForAdapterPosition(1) == null } }
    }

    @Test
    fun j25_changingTheEndOfTheActiveParkingMovesItAndShowsInThePanel() {
        val activity = home()
        val booked = book(activity, 30)
        // The panel's change-time button opens the reservation screen with its button renamed.
        panel(activity, HALF_HOUR).requireViewById<View>(R.id.tvSetTime).performClick()

        val screen = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ReservationFragment>().firstOrNull()?.view }
        assertEquals("Change time", text(screen, R.id.ivReserve))
        // Another 30 minutes on the dial makes 60 in all, shown as "01:00 min.".
        changeTime(screen, 30, 60)
        // 60 minutes at 18 kr. an hour is 18.0, which marks the change as saved.
        val moved = waitFor { backend.server.reservations(USER_PHONE).single().takeIf { it["charges"].asDouble == 18.0 } }
        // The end moves by 30 × 60,000 = 1,800,000 ms, and the reservation keeps its id.
        assertEquals(time(booked["estimatedEndDateTime"].asString) + 30 * 60_000, time(moved["estimatedEndDateTime"].asString))
        assertEquals(booked["id"], moved["id"])
        // Now 40 to 59 minutes remain, at 18.00 kr.
        panel(activity, "00:00:[45]\\d:\\d\\d/18.00 kr.")
    }

    @Test
    fun j70_reminderFifteenMinutesBeforeTheEndShowsANotification() {
        val activity = home()
        remindersOn()
        val booked = book(activity, 70)

        val alarm = waitFor { alarms(activity).peekNextScheduledAlarm() }
        // A 70-minute parking gets its alarm 15 × 60,000 = 900,000 ms before the booked end.
        assertEquals(time(booked["estimatedEndDateTime"].asString) - 15 * 60_000, alarm.triggerAtMs)
        // The alarm's pending intent and the stored alarm for the reservation share a request
        // code.
        assertEquals(shadowOf(alarm.operation).requestCode, AppDataRepository().getAlarm(booked["id"].asString)!!.requestCode)
        alarms(activity).fireAlarm(alarm)
        // Runs the work the fired alarm posted before the notification is read.
        main.idle()
        // The reminder is the notification posted under id 300, with the title and text the test
        // expects.
        val shown = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(300)
        assertEquals("Parking reminder", shown.extras.getString("android.title"))
        assertEquals("Your parking ends in 15 minutes.", shown.extras.getString("android.text"))
    }

    @Test
    fun j70_parkingShorterThanFifteenMinutesGetsNoReminder() {
        val activity = home()
        remindersOn()
        book(activity, 10)
        // Ten minutes at 18 kr. an hour is 3.00 kr., and under ten minutes remain.
        panel(activity, "00:00:0\\d:\\d\\d/3.00 kr.")
        // A parking shorter than 15 minutes gets no alarm scheduled.
        assertNull(alarms(activity).peekNextScheduledAlarm())
    }
}
