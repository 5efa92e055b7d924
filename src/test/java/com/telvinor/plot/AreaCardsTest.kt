/*
 * Robolectric tests that launch the app against the rule's backend, wait for the home map's area
 * card, and sometimes move the map camera onto another area before checking what the app shows and
 * what the backend recorded. The helpers share one approach: they walk view trees for their texts,
 * scroll RecyclerView rows into view, send a synthetic swipe, and poll with waitFor until a value
 * appears. Each test builds its own activity and acts in the order a user would. Each wait needs
 * the state left by the click before it, such as the login that the backend performs after a
 * booking or request tap.
 */
package com.telvinor.plot

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ParkingAreaDetailsRepository
import com.telvinor.plot.models.profile.PaymentDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.home.fragments.FullScreenImageFragment
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.multiparking.MultiParkingFragment
import com.telvinor.plot.ui.reservation.ReservationFragment
import com.telvinor.plot.ui.reservation.addressdetail.AddressDetailDialog
import com.telvinor.plot.ui.reservation.areanotavailable.AreaNotAvailableDialog
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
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

/** J17, J21–J24 and AddressDetailDialog: the other area cards of the home map. */
@RunWith(RobolectricTestRunner::class)
class AreaCardsTest {
    /**
     * Each test gets its own backend, which provides the recorded calls (callsTo), the server's
     * stored data and the logIn step.
     */
    @get:Rule
    val backend = Backend()

    /** The app started on the phone; once the card of the area there shows, the centre pin is moved onto this point. */
    private fun pinOn(lat: Double, lng: Double): LaunchActivity {
        phoneWithLocation()
        val activity = launch().get()
        // The camera moves only once the card for the starting area is visible, so the first
        // lookup has finished before the pin changes area.
        waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }
        var map: GoogleMap? = null
        // The SupportMapFragment lives in a child fragment manager of one of the activity's
        // fragments, so all child lists are flattened; first() throws if there is no map.
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SupportMapFragment>().first().getMapAsync { map = it }
        // getMapAsync hands over the map in a callback, so map stays null until that callback runs
        // and waitFor returns it.
        waitFor { map }.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 17f))
        return activity
    }

    /** Every text shown under the view, in order. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row at this position of the list, brought into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is scrolled first and then polled until the holder is bound.
        list.scrollToPosition(position)
        return waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** The texts of every row of the list. */
    private fun rows(list: RecyclerView): List<String> =
        (0 until waitFor { list.adapter }.itemCount).map { texts(row(list, it)).joinToString(" ") }

    /**
     * Takes the first fragment of type T in the activity's manager; its view is null until the
     * fragment has created it, which is why waitFor polls.
     */
    private inline fun <reified T : Fragment> shownFragment(activity: LaunchActivity): View =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view }

    /** The user drags the pages from right to left and lets go. */
    private fun swipeLeft(view: View) {
        // Every event shares the down time start, and event times advance 10 ms per step.
        val start = SystemClock.uptimeMillis()
        // x moves from 0.9 to 0.1 of the width in steps of 0.08 while y stays at the vertical
        // middle. On a 1000 px view it goes 900, 820, and so on down to 100.
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 10L, action, view.width * (0.9f - step * 0.08f), view.height / 2f, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
    }

    /** The photo the page shows once it has loaded: wider than the square placeholder. */
    private fun photo(pages: RecyclerView, position: Int) = waitFor {
        // The page's first child is taken as the ImageView. takeIf rejects any bitmap that is not
        // wider than it is tall, so the square placeholder never counts as loaded.
        val page = pages.findViewHolderForAdapterPosition(position)?.itemView as? ViewGroup
        ((page?.getChildAt(0) as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width > it.height }
    }

    @Test
    fun j17_photosButtonShowsTheAreasPhotosFullScreenToSwipeThrough() {
        phoneWithLocation()
        val activity = launch().get()
        val card = waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }
        card.requireViewById<View>(R.id.btnPhotos).performClick()

        val pages = shownFragment<FullScreenImageFragment>(activity).requireViewById<RecyclerView>(R.id.rcvImages)
        assertEquals(2, pages.adapter!!.itemCount)
        val gate = photo(pages, 0)
        // The first page's bitmap must have an aspect ratio of 4/3 (about 1.333) within 0.05.
        assertEquals(4f / 3, gate.width.toFloat() / gate.height, 0.05f)
        assertEquals(200, backend.callsTo("/photos/yard-gate.png").first().status)

        swipeLeft(pages)
        // the pages glide and snap on Robolectric's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The swipe has to leave page 1 fully visible; takeIf yields null while another position
        // is first.
        waitFor { (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition().takeIf { it == 1 } }
        val bays = photo(pages, 1)
        // The second photo is the 16/9 one (about 1.778), which tells it apart from the first
        // page.
        assertEquals(16f / 9, bays.width.toFloat() / bays.height, 0.05f)
    }

    @Test
    fun j17_areaWithoutPhotosSaysSo() {
        // At these coordinates the card switches to the area without photos; the wait checks both
        // the name and visibility, because the card first shows the starting area.
        val activity = pinOn(55.6730, 12.5600)
        val card = waitFor {
            activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { texts(it).contains("Ida's Driveway") && it.visibility == View.VISIBLE }
        }
        card.requireViewById<View>(R.id.btnPhotos).performClick()
        val noPhotos = activity.getString(R.string.no_photos)
        // The toast uses a custom view, so its message is read from tvMessage rather than from the
        // toast's own text.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == noPhotos } }
    }

    @Test
    fun j21_mainAreaListsItsLotsAndAFreeOneIsBookedForTheAccount() {
        // At these coordinates the app opens the lot list of a multi-lot area instead of a single
        // card.
        val activity = pinOn(55.6700, 12.5630)
        val lots = shownFragment<MultiParkingFragment>(activity)
        val list = lots.requireViewById<RecyclerView>(R.id.rcvMultiParking)
        // the free lots first, the cheapest first; the lot not open now is occupied
        assertEquals(listOf("P2 12 kr. Book", "P1 15 kr. Book", "P3 10 kr. Occupied"), rows(list))
        assertEquals("a9", backend.callsTo("/api/Area/GetAreaSlots").first().params["areaId"])
        // Shows two free lots out of the three listed.
        assertEquals("2 / 3", lots.requireViewById<TextView>(R.id.tvAvailableSlots).text.toString())

        // Row 0 is P2, the first free lot; logging in happens after the tap, as part of the
        // booking flow.
        row(list, 0).requireViewById<View>(R.id.tvBook).performClick()
        backend.logIn(activity)
        val screen = shownFragment<ReservationFragment>(activity)
        waitFor { texts(screen).find { it.startsWith("Parking lot P2") } }
        // Vehicle and payment spinners fill in later, so reserving waits until both hold the
        // profile's DTOs; as? turns anything else into null.
        waitFor { screen.requireViewById<Spinner>(R.id.spVehicle).selectedItem as? VehicleDto }
        waitFor { screen.requireViewById<Spinner>(R.id.spPayment).selectedItem as? PaymentDto }
        screen.requireViewById<View>(R.id.ivReserve).performClick()

        val booked = waitFor { backend.server.reservations(USER_PHONE).firstOrNull() }
        // The booking names the lot's own id, not the id a9 of the area that holds it.
        assertEquals("a9-p2", booked["area"].asJsonObject["id"].asString)
        assertEquals("v1", booked["vehicle"].asJsonObject["id"].asString)
    }

    @Test
    fun j21_anOccupiedLotCannotBeBooked() {
        val activity = pinOn(55.6700, 12.5630)
        val list = shownFragment<MultiParkingFragment>(activity).requireViewById<RecyclerView>(R.id.rcvMultiParking)
        waitFor { list.adapter }
        // Row 2 is P3, the occupied lot.
        row(list, 2).requireViewById<View>(R.id.tvBook).performClick()
        // Idling the main looper runs any navigation the tap posted, so the check below cannot
        // pass just because the work had not run yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoginSignUpDialog || it is ReservationFragment })
    }

    @Test
    fun j22_areaClosedNowShowsItsWeekFromToday() {
        val activity = pinOn(55.6772, 12.5746)
        val dialog = shownDialog<AreaNotAvailableDialog>(activity)
        assertEquals("Canal Court", dialog.requireViewById<TextView>(R.id.tvAreaName).text.toString())
        assertEquals("a2", backend.callsTo("/api/Space/GetParkingAreaSchedule").first().params["parkingAreaId"])

        val schedule = dialog.requireViewById<RecyclerView>(R.id.rcvSchedule)
        // Each of the seven days gives two rows, a title and then its hours, hence 14.
        val rows = rows(schedule)
        // a title for each of the seven days, today first, then the day's hours or "Not available"
        assertEquals("Today", rows[0])
        assertEquals(14, rows.size)
        assertEquals(setOf("Monday at 06:00 - 08:00", "Wednesday at 06:00 - 08:00", "Friday at 06:00 - 08:00"),
            rows.filter { it.endsWith("06:00 - 08:00") }.toSet())
        // Three days with hours plus four "Not available" make up the seven days.
        assertEquals(4, rows.count { it == "Not available" })
    }

    @Test
    fun j22_inactiveAreaShowsTheNotAvailableDialogNotItsCard() {
        val activity = pinOn(55.6715, 12.5770)
        val dialog = shownDialog<AreaNotAvailableDialog>(activity)
        assertEquals("Old Mill Yard", dialog.requireViewById<TextView>(R.id.tvAreaName).text.toString())
        val schedule = dialog.requireViewById<RecyclerView>(R.id.rcvSchedule)
        // An inactive area shows every day of the week as "Not available".
        assertEquals(7, rows(schedule).count { it == "Not available" })
        assertTrue(activity.requireViewById<View>(R.id.incAreaDetails).visibility != View.VISIBLE)
    }

    @Test
    fun j23_whiteUserRequestForTheClosedAreaReachesTheServer() {
        val activity = pinOn(55.6772, 12.5746)
        shownDialog<AreaNotAvailableDialog>(activity).requireViewById<View>(R.id.btnWhiteUser).performClick()
        // The login runs after the request tap; the request then reaches the server under the
        // logged-in phone number.
        backend.logIn(activity)

        val request = waitFor { backend.server.whiteUserRequests().firstOrNull() }
        assertEquals(USER_PHONE, request["phoneNumber"].asString)
        assertEquals("a2", request["areaId"].asString)
        val sent = activity.getString(R.string.request_is_sent)
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == sent } }
        // The dialog closes after the request; takeIf yields null while it is still among the
        // fragments.
        waitFor { activity.supportFragmentManager.fragments.none { it is AreaNotAvailableDialog }.takeIf { it } }
    }

    @Test
    fun j24_futureReservationInTheClosedAreaIsBookedForTomorrow() {
        val activity = pinOn(55.6772, 12.5746)
        shownDialog<AreaNotAvailableDialog>(activity).requireViewById<View>(R.id.btnFutureUser).performClick()
        backend.logIn(activity)

        val screen = shownFragment<ReservationFragment>(activity)
        waitFor { screen.requireViewById<Spinner>(R.id.spVehicle).selectedItem as? VehicleDto }
        waitFor { screen.requireViewById<Spinner>(R.id.spPayment).selectedItem as? PaymentDto }
        // The start date label opens a DatePickerDialog.
        screen.requireViewById<View>(R.id.tvStartToday).performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        // Adding one day to DAY_OF_MONTH rolls over month and year ends.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        picker.updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The start label shows the chosen day as dd-MM-yy in the default locale.
        val day = SimpleDateFormat("dd-MM-yy", Locale.getDefault()).format(tomorrow.time)
        waitFor { screen.requireViewById<TextView>(R.id.tvStartToday).text.toString().takeIf { it == day } }
        screen.requireViewById<View>(R.id.ivReserve).performClick()

        val booked = waitFor { backend.server.reservations(USER_PHONE).firstOrNull() }
        assertEquals("a2", booked["area"].asJsonObject["id"].asString)
        // The server keeps startDateTime in the pattern yyyy-MM-dd HH:mm:ss.SSS Z, parsed here in
        // Locale.US.
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US).parse(booked["startDateTime"].asString)!!
        // 20 × 3,600,000 ms is 72,000,000 ms, so the start must lie more than 20 hours after the
        // current time.
        assertTrue(start.time > System.currentTimeMillis() + 20 * 3_600_000L)
    }

    @Test
    fun addressDetailDialogShowsTheAreasCodeNameAndAddress() {
        phoneWithLocation()
        val activity = launch().get()
        waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }
        // The details come straight from the repository for area a1, with a fresh
        // CompositeDisposable; details.value stays null until the load finishes.
        val details = ParkingAreaDetailsRepository().getParkignAreaDetails(CompositeDisposable(), AppDataRepository(), "a1")
        AddressDetailDialog().setDetails(waitFor { details.value }).show(activity.supportFragmentManager)

        val shown = texts(shownDialog<AddressDetailDialog>(activity))
        // The first text puts the area code and the name on one line joined by " \n "; the second
        // is the address.
        assertEquals(listOf("Area code: 1001 \n Town Hall Yard", "Vestergade 2, 1456 Copenhagen"), shown)
    }
}
