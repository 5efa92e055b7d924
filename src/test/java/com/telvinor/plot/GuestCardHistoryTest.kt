/*
 * Drives the app through Robolectric as a user would, from the home map's areas dialog into the
 * guest-card screens, and from the profile sheet into the parking history, its graph and its
 * receipts. Each test gets a fresh Backend rule and reaches its screen through shared helpers such
 * as areasAfterLogin and historyOfMarch3To5. It then checks both what the views show and what the
 * server recorded, through callsTo or the server's stored requests. The helpers poll with waitFor
 * instead of sleeping, so every step waits for the state it needs. They rely on the seeded data:
 * five rows in the areas list, the guest-card area at row 3 and its apply row at 4.
 */
package com.telvinor.plot

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.activity.ActivityBottomSheet
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.guestcard.apply.ApplyGuestCardFragment
import com.telvinor.plot.ui.guestcard.detail.GuestCardDetailFragment
import com.telvinor.plot.ui.guestcard.detail.WeeklyLimitedPermitDialog
import com.telvinor.plot.ui.guestcard.use.UseGuestCardFragment
import com.telvinor.plot.ui.history.HistoryFragment
import com.telvinor.plot.ui.history.HistoryParkingRecieptDialog
import com.telvinor.plot.ui.history.graph.HistoryGraphFragment
import com.telvinor.plot.ui.history.history.FilteredHistoryFragment
import com.telvinor.plot.ui.profile.ProfileBottomSheet
import com.telvinor.plot.views.ChartMarkerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** J41–J46: guest cards, and the history of past parkings with its graph and receipts. */
@RunWith(RobolectricTestRunner::class)
class GuestCardHistoryTest {
    /**
     * Created anew for each test; its server records the calls and requests the assertions read,
     * and after the test it ends the activities that launch started.
     */
    @get:Rule
    val backend = Backend()

    /** The seeded user taps Areas on the home map and logs in at the gate; its areas show. */
    private fun areasAfterLogin(): Pair<LaunchActivity, RecyclerView> {
        // Location is granted before launch, and this returns only once the home fragment exists,
        // so the Areas button is attached when it is clicked.
        val activity = homeOnThePhone()
        activity.requireViewById<View>(R.id.ibtnAreas).performClick()
        // Tapping Areas while logged out opens the login dialog; logIn types the seeded phone and
        // the SMS code the server issued, after which the areas dialog shows.
        backend.logIn(activity)
        return activity to shownAreas(activity)
    }

    /** The areas dialog's list once it holds the title, the own area, the add row, the guest-card area and the apply row. */
    private fun shownAreas(activity: LaunchActivity): RecyclerView {
        // shownDialog takes the last AreasDialog among the attached fragments, so when another
        // screen leads back to the areas, the most recently added dialog is the one searched.
        val list = shownDialog<AreasDialog>(activity).requireViewById<RecyclerView>(R.id.rcvAreas)
        // Waits for exactly 5 rows: a list still loading keeps the wait going, and a list that
        // never reaches 5 fails after the 20 second default.
        waitFor { list.adapter!!.itemCount.takeIf { it == 5 } }
        return list
    }

    /**
     * Scrolling first makes the RecyclerView bind a holder at that position;
     * findViewHolderForAdapterPosition returns null for a row not laid out yet, and waitFor keeps
     * running the main looper until it is.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        return waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /**
     * Returns the view of the first attached fragment of type T; the wait continues while no such
     * fragment exists or its view is still null.
     */
    private inline fun <reified T : Fragment> screen(activity: LaunchActivity): View =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view }

    /** The texts of the text views in this view, in layout order. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * requireViewById throws at once for a missing id instead of returning null, so a wrong id
     * fails the test right here.
     */
    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    /**
     * Only the latest toast is read, through its tvMessage view; a matching toast that a later
     * toast replaced before the check is never seen.
     */
    private fun toastShows(text: String) =
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == text } }

    @Test
    fun j41_guestCardApplicationIsSentWithTheDocumentPickedFromTheGallery() {
        val (activity, areas) = areasAfterLogin()
        // Row 4 is the apply row of the seeded list; its button opens ApplyGuestCardFragment.
        row(areas, 4).requireViewById<View>(R.id.btnApplyArea).performClick()
        val apply = screen<ApplyGuestCardFragment>(activity)
        // Waits until the vehicle spinner has loaded and selected v1, which the request sent later
        // must carry as vehicleId.
        waitFor { (apply.requireViewById<Spinner>(R.id.spVehicles).selectedItem as? VehicleDto)?.takeIf { it.id == "v1" } }
        // Code 1002 is the guest-card area's code (the detail test shows it for a2), so the
        // request is expected to name area a2.
        apply.requireViewById<EditText>(R.id.etParkingCode).setText("1002")

        // the phone: the user allows the camera and the storage, then picks an image in the gallery
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The upload needs the permissions granted just above; with them, the app asks for a
        // document through an ACTION_GET_CONTENT intent started for a result, which the test
        // answers itself.
        apply.requireViewById<View>(R.id.btnUploadDoc).performClick()
        val asked = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        // The file is written into the app's files dir so a file Uri can point at it; the
        // assertion below compares the server's decoded content with exactly these bytes.
        val image = File(activity.filesDir, "licence.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 0, 1, -1)) }
        // Delivers the pending request's answer as RESULT_OK with the file's Uri, as if the user
        // had picked it in the gallery.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // A single row in the documents list shows the app has taken in the picked file.
        waitFor { apply.requireViewById<RecyclerView>(R.id.rcvDocs).adapter!!.itemCount.takeIf { it == 1 } }

        apply.requireViewById<View>(R.id.btnContinue).performClick()
        // Waiting for the confirmation toast makes sure the request has finished before the
        // server's stored requests are read.
        toastShows(activity.getString(R.string.your_request_has_been_sent))
        // single() also fails if the app stored two permit requests for this phone.
        val sent = backend.server.permitRequests(USER_PHONE).single()
        assertEquals("a2", sent["id"].asString)
        assertEquals("v1", sent["vehicleId"].asString)
        // The document travels as Base64 text inside the JSON, with its content type beside it.
        val document = sent["documents"].asJsonArray.single().asJsonObject
        assertEquals("image/png", document["contentType"].asString)
        assertArrayEquals(image.readBytes(), Base64.getDecoder().decode(document["content"].asString))
        // After sending, the app leads back to the areas dialog with all five rows.
        shownAreas(activity)
    }

    @Test
    fun j41_unknownAreaCodeKeepsNoApplicationAndLeadsBackToTheAreas() {
        val (activity, areas) = areasAfterLogin()
        row(areas, 4).requireViewById<View>(R.id.btnApplyArea).performClick()
        val apply = screen<ApplyGuestCardFragment>(activity)
        waitFor { apply.requireViewById<Spinner>(R.id.spVehicles).selectedItem as? VehicleDto }
        // 9999 matches no seeded area code, so the server answers the permit request with status
        // 400.
        apply.requireViewById<EditText>(R.id.etParkingCode).setText("9999")
        apply.requireViewById<View>(R.id.btnContinue).performClick()

        // Even after the refusal, the app returns to the areas list.
        shownAreas(activity)
        assertEquals(400, backend.callsTo("/api/ParkingArea/RequestPermit").single().status)
        // The server stored no request for the user, so a refused code leaves no application
        // behind.
        assertEquals(emptyList<Any>(), backend.server.permitRequests(USER_PHONE))
    }

    @Test
    fun j42_guestCardAreaShowsItsContactThePermittedVehicleAndItsWeeklyLimits() {
        val (activity, areas) = areasAfterLogin()
        // Row 3 is the guest-card area; its edit link opens the detail screen, which loads the
        // details by area id a2.
        row(areas, 3).requireViewById<View>(R.id.tvEdit).performClick()
        val detail = screen<GuestCardDetailFragment>(activity)
        // The first child of the vehicles layout appears only after the details answer has been
        // applied, so it also marks the end of loading for the text checks that follow.
        val car = waitFor { detail.requireViewById<LinearLayout>(R.id.llVehicles).getChildAt(0) }
        assertEquals("a2", backend.callsTo("/api/Space/GetPermitAreaDetails").last().params["areaId"])
        assertEquals("1002", text(detail, R.id.tv3))
        assertEquals("canal.court@example.com", text(detail, R.id.tvEmail))
        assertEquals("+4533121212", text(detail, R.id.tvPhone))
        assertEquals(View.VISIBLE, detail.requireViewById<View>(R.id.tv9).visibility)
        assertEquals(listOf("Family car", "AB12345"), listOf(text(car, R.id.tvName), text(car, R.id.tvRegNum)))

        // The vehicle's details button opens the permit's weekly schedule dialog.
        car.requireViewById<View>(R.id.btnDetails).performClick()
        val limits = shownDialog<WeeklyLimitedPermitDialog>(activity)
        assertEquals(activity.getString(R.string.weekly_schedule), text(limits, R.id.tvTitle))
        val days = limits.requireViewById<RecyclerView>(R.id.rcvWeeklySchedule)
        // Each day row shows the weekday, then the hours after the app's clock prefix, so the
        // expected strings are built from that resource.
        val at = activity.getString(R.string.clock)
        // texts flattens a row's text views in layout order, giving the weekday first and the
        // hours second.
        assertEquals(listOf("Monday", "$at 08:00 - 16:00"), texts(row(days, 0)))
        assertEquals(listOf("Wednesday", "$at 10:00 - 14:00"), texts(row(days, 1)))
    }

    @Test
    fun j43_usingAGuestCardParksTheGuestsCarAndCountsTheCardsDown() {
        val (activity, areas) = areasAfterLogin()
        val permit = row(areas, 3)
        // 3/5 reads as cards left over total, as the use screen repeats it as 3 cards left; one
        // use must bring it to 2/5.
        assertEquals("3/5", text(permit, R.id.tvGuestCardCount))
        permit.requireViewById<View>(R.id.tvGuestCardCount).performClick()
        val use = screen<UseGuestCardFragment>(activity)
        assertEquals("3 ${activity.getString(R.string.cards_left)}", text(use, R.id.tvGuestCardCount))
        // The guest's car is given only by its registration number, with no saved vehicle picked.
        use.requireViewById<EditText>(R.id.etRegNumber).setText("CD67890")
        use.requireViewById<View>(R.id.btnContinue).performClick()

        // The reservation is read from the server, not the screen, and must name area a2, the
        // typed registration number and the guest-card flag.
        val parked = waitFor { backend.server.reservations(USER_PHONE).firstOrNull() }
        assertEquals("a2", parked["area"].asJsonObject["id"].asString)
        assertEquals("CD67890", parked["vehicle"].asJsonObject["registrationNumber"].asString)
        assertTrue(parked["isGuestCard"].asBoolean)
        // Reopening the areas reloads them, and the count row must fall from 3/5 to 2/5.
        val reopened = shownAreas(activity)
        waitFor { text(row(reopened, 3), R.id.tvGuestCardCount).takeIf { it == "2/5" } }

        // the guest's parking shows among the account's activities
        activity.requireViewById<View>(R.id.ibtnActivity).performClick()
        val list = shownDialog<ActivityBottomSheet>(activity).requireViewById<RecyclerView>(R.id.rcvActivities)
        // Searches every bound row instead of one position, since the test pins no position for
        // the guest's parking; the wait holds until one row's texts contain the guest's
        // registration number.
        waitFor { (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull { "CD67890" in texts(it) } }
    }

    @Test
    fun j43_tooShortRegistrationNumberIsMarkedAndNothingIsSent() {
        val (activity, areas) = areasAfterLogin()
        // The status switch on the guest-card row opens the same use screen that the count opens
        // in the test above.
        row(areas, 3).requireViewById<View>(R.id.sbStatus).performClick()
        val use = screen<UseGuestCardFragment>(activity)
        val regNumber = use.requireViewById<EditText>(R.id.etRegNumber)
        // A single character is too short, so the app marks the field with the enter-registration
        // error instead of sending.
        regNumber.setText("C")
        use.requireViewById<View>(R.id.btnContinue).performClick()

        assertEquals(activity.getString(R.string.enter_registration_number), regNumber.error?.toString())
        // No call reached the UseGuestCard path; this is checked without a wait, right after the
        // error is seen on the field.
        assertEquals(emptyList<Any>(), backend.callsTo("/api/Reservation/UseGuestCard"))
    }

    /** After the login, the user closes the areas and opens the history from the profile sheet. */
    private fun historyFromProfile(): Pair<LaunchActivity, View> {
        // The login happens in the areas flow; the dialog is then closed with its cancel button so
        // that the profile button can be tapped.
        val (activity, _) = areasAfterLogin()
        shownDialog<AreasDialog>(activity).requireViewById<View>(R.id.btnCancel).performClick()
        activity.requireViewById<View>(R.id.ibtnProfile).performClick()
        // The profile sheet is found by type among the fragments, and its History button opens
        // HistoryFragment.
        val profile = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ProfileBottomSheet>().firstOrNull()?.view }
        profile.requireViewById<View>(R.id.btnHistory).performClick()
        return activity to screen<HistoryFragment>(activity)
    }

    /** The user taps a calendar icon and picks the day (month from 0) in the date picker. */
    private fun pickDate(history: View, icon: Int, year: Int, month: Int, day: Int) {
        history.requireViewById<View>(icon).performClick()
        // The cast takes the latest dialog shown, so it fails if any dialog was shown after the
        // date picker.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        // The positive button applies the date as the user's OK would, and the history screen
        // answers with a new request or with a refusal.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The list lives in FilteredHistoryFragment and is looked up afresh on every call.
     */
    private fun historyList(activity: LaunchActivity): RecyclerView =
        screen<FilteredHistoryFragment>(activity).requireViewById(R.id.rcvHistory)

    /** The prices of the rows the history list shows, once it shows this many. */
    private fun prices(list: RecyclerView, count: Int): List<String> {
        // Waits for the exact row count, so a list that still shows an earlier request's rows
        // keeps the wait going.
        waitFor { list.adapter?.itemCount?.takeIf { it == count } }
        // textView54 holds each row's price, or the guest-card label on a guest-card row.
        return (0 until count).map { text(row(list, it), R.id.textView54) }
    }

    /**
     * The history from the 3rd to the 5th of March 2025, as the user picks those days, each once
     * the list shows what the last one asked for (each pick sends a request of its own).
     */
    private fun historyOfMarch3To5(): Pair<LaunchActivity, View> {
        val (activity, history) = historyFromProfile()
        // The vehicle chips and the history list must both have adapters before the dates are
        // picked, so each pick reaches a screen already built.
        waitFor { history.requireViewById<RecyclerView>(R.id.rcvVehicles).adapter }
        waitFor { historyList(activity).adapter }
        // Month index 2 reaches the request as 03, since the picker counts months from 0; with the
        // from day alone, the list shows five rows.
        pickDate(history, R.id.ivFrom, 2025, 2, 3)
        // Waiting for those five rows before the second pick keeps the two requests apart, so what
        // the list shows at the end answers the full range.
        prices(historyList(activity), 5)
        pickDate(history, R.id.ivTo, 2025, 2, 5)
        return activity to history
    }

    @Test
    fun j44_historyFromTheProfileShowsTheParkingsOfThePickedDays() {
        val (activity, history) = historyOfMarch3To5()
        val guestCard = activity.getString(R.string.guest_cards)
        // Four rows for the range: two charges with a minus sign, one earning with a plus sign,
        // and a guest-card row that shows a label instead of a price.
        assertEquals(listOf("-36.00 kr.", "-61.25 kr.", "+24.00 kr.", guestCard), prices(historyList(activity), 4))

        // The last GetHistory call must carry the whole range, the from day starting at midnight
        // and the to day ending at its last millisecond; startsWith leaves whatever follows
        // unchecked.
        val asked = backend.callsTo("/api/Reservation/GetHistory").last().params
        assertTrue(asked["dateFrom"]!!.startsWith("2025-03-03 00:00:00.000"))
        assertTrue(asked["dateTo"]!!.startsWith("2025-03-05 23:59:59.999"))
        // Each chip list starts with an All chip, followed by the vehicles or the areas found in
        // the history.
        assertEquals(listOf("All", "AB12345"), texts(history.requireViewById(R.id.rcvVehicles)))
        assertEquals(listOf("All", "Ida's Driveway"), texts(history.requireViewById(R.id.rcvAreas)))
    }

    @Test
    fun j44_chipsKeepTheParkingsOfTheSelectedVehiclesOrAreas() {
        val (activity, history) = historyOfMarch3To5()
        val list = historyList(activity)
        prices(list, 4)
        val vehicles = history.requireViewById<RecyclerView>(R.id.rcvVehicles)
        val areas = history.requireViewById<RecyclerView>(R.id.rcvAreas)

        // Tapping the vehicle chip at position 1 leaves only the earning row.
        row(vehicles, 1).requireViewById<View>(R.id.tvTitle).performClick()
        assertEquals(listOf("+24.00 kr."), prices(list, 1))
        // Tapping the area list's first chip while that vehicle chip stays selected is expected to
        // leave no rows.
        row(areas, 0).requireViewById<View>(R.id.tvTitle).performClick()
        prices(list, 0)
        row(vehicles, 0).requireViewById<View>(R.id.tvTitle).performClick()
        // With the vehicles' first chip tapped, three rows are expected: the two charges and the
        // guest-card row, without the earning.
        assertEquals(listOf("-36.00 kr.", "-61.25 kr.", activity.getString(R.string.guest_cards)), prices(list, 3))
    }

    @Test
    fun j44_toDateBeforeTheFromDateIsRefusedWithoutAsking() {
        val (activity, history) = historyFromProfile()
        waitFor { history.requireViewById<RecyclerView>(R.id.rcvVehicles).adapter }
        // Only the to day is picked, earlier than the from day the screen starts with, so the app
        // must answer with the refusal toast.
        pickDate(history, R.id.ivTo, 2025, 2, 5)

        toastShows(activity.getString(R.string.to_date_is_earlier_than_from_date))
        // No GetHistory call may carry the refused to day, so the refusal has to come before any
        // request is sent.
        assertTrue(backend.callsTo("/api/Reservation/GetHistory").none { it.params["dateTo"]!!.startsWith("2025-03-05") })
    }

    @Test
    fun j45_graphShowsADayPerPointAndTheTappedDaysParkingsAndEarnings() {
        val (activity, history) = historyOfMarch3To5()
        prices(historyList(activity), 4)
        // Tab 1 switches the history to the graph screen.
        history.requireViewById<TabLayout>(R.id.tl_tabs).getTabAt(1)!!.select()
        val chart = screen<HistoryGraphFragment>(activity).requireViewById<LineChart>(R.id.lineChart)
        // The chart must be laid out with a nonzero width so a touch can hit a point, and its
        // first data set must hold three entries, one per day of the range.
        waitFor { chart.takeIf { it.width > 0 && it.data?.getDataSetByIndex(0)?.entryCount == 3 } }
        // The x axis runs from the range's last day at index 0 back to its first day at index 2.
        assertEquals(listOf("05-03-25", "04-03-25", "03-03-25"), (0..2).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat(), chart.xAxis) })

        // the user taps the middle point, the day with a visitor in the own area
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time, action, chart.width / 2f, chart.height * 0.2f, 0))
        }
        // Drawing onto a bitmap canvas makes the chart refresh its marker for the highlighted
        // entry, so the marker's text views hold that day's values.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val marker = chart.marker as ChartMarkerView
        // The marker lists the day, then a parking paid and an earning for it, each shown as its
        // count and amount.
        assertEquals(listOf("04-03-25", "1 parked/61.25 kr.", "1 parked/24.00 kr."), texts(marker))
    }

    @Test
    fun j46_historyRowOpensItsReceiptWhichIsSentByEmail() {
        val (activity, _) = historyOfMarch3To5()
        val list = historyList(activity)
        prices(list, 4)
        // Row 1 is the second charge, reservation h2, which the detail request must name.
        row(list, 1).performClick()

        val receipt = shownDialog<HistoryParkingRecieptDialog>(activity)
        // The progress layout turns GONE once the receipt's details have loaded.
        waitFor { receipt.requireViewById<View>(R.id.rlProgress).takeIf { it.visibility == View.GONE } }
        assertEquals("h2", backend.callsTo("/api/Reservation/GetReservationDetail").last().params["Id"])
        val shown = texts(receipt)
        assertEquals(activity.getString(R.string.payment_info), shown[0])
        // The line itself is the failure message; it must start with the registration number and a
        // space and name the area.
        assertTrue(shown[1], shown[1].startsWith("AB12345 ") && shown[1].contains("Canal Court"))
        assertEquals("61.25 kr.", shown[2])
        // The payment line joins the accepted text, the day and the card with only its last four
        // digits shown.
        assertEquals("${activity.getString(R.string.payment_accepted)} 04.03.25 with visa **** **** **** 4242", shown[3])

        receipt.requireViewById<View>(R.id.btnSendEmail).performClick()
        toastShows(activity.getString(R.string.receipt_has_been_sent))
        // single() requires exactly one email request, which must go to the user's stored address
        // and name h2.
        val sent = backend.server.emails().single()
        assertEquals("ida@example.com", sent["to"].asString)
        assertEquals("h2", sent["reservationId"].asString)
    }

    @Test
    fun j46_receiptsOfEarningsAndGuestCardsOfferNoEmail() {
        val (activity, _) = historyOfMarch3To5()
        val list = historyList(activity)
        prices(list, 4)
        // Positions 2 and 3 are the earning and the guest-card rows, whose receipts keep the email
        // button hidden.
        for (position in listOf(2, 3)) {
            row(list, position).performClick()
            val receipt = shownDialog<HistoryParkingRecieptDialog>(activity)
            waitFor { receipt.requireViewById<View>(R.id.rlProgress).takeIf { it.visibility == View.GONE } }
            assertEquals(View.GONE, receipt.requireViewById<View>(R.id.btnSendEmail).visibility)
            // Each receipt is closed, and the wait holds until no receipt dialog is attached, so
            // the dialog found on the next pass is a new one.
            receipt.requireViewById<View>(R.id.btnBackToMap).performClick()
            waitFor { activity.supportFragmentManager.fragments.none { it is HistoryParkingRecieptDialog }.takeIf { it } }
        }
    }
}
