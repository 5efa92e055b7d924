/*
 * Checks the home map as the user meets it: the details card of the area under the map's centre,
 * the locate button, address and area-code search, the route hand-off, the public-zone card and
 * the heads-up for a spot with no area. Each test sets the phone's location before launch, because
 * the map settles on that position. Tests that move the camera or read its target use the
 * GoogleMap found by map. Assertions compare what the views show with the calls and records on the
 * Backend rule's server, waiting with waitFor at each step.
 */
package com.telvinor.plot

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.ui.activity.RouteFragment
import com.telvinor.plot.ui.reservation.HeadsUpDialog
import com.telvinor.plot.ui.reservation.HeadsUpSupportDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J11–J19: the home map. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A fresh server for each test; callsTo reads the calls it recorded, and the seeded areas lie
     * around the phone's position.
     */
    @get:Rule
    val backend = Backend()

    /** The home screen's map, once it is ready. */
    private fun map(activity: LaunchActivity): GoogleMap {
        // The map fragment sits inside another fragment, so the child fragment managers of all
        // top-level fragments are searched.
        val mapFragment = waitFor {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SupportMapFragment>().firstOrNull()
        }
        // getMapAsync hands over the map through a callback on the main looper, which waitFor runs
        // until the callback has stored it.
        var map: GoogleMap? = null
        mapFragment.getMapAsync { map = it }
        return waitFor { map }
    }

    /** The home map once it has settled on the phone: the card of the area there shows. */
    private fun settledHome(): Pair<LaunchActivity, GoogleMap> {
        // Location is set up before launch, so the app's first position is the phone's.
        phoneWithLocation()
        val activity = launch().get()
        val map = map(activity)
        // A visible details card shows that the camera has settled on the phone, where a seeded
        // area lies.
        waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }
        return activity to map
    }

    @Test
    fun j15_privateAreaUnderTheCentrePinShowsItsDetailsCard() {
        phoneWithLocation()
        val activity = launch().get()
        val card = waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }

        // The first details call asks for area a1, the area under the centre pin at the phone's
        // position.
        assertEquals("a1", backend.callsTo("/api/Space/GetParkingAreaDetails").first().params["Id"])
        assertEquals("Town Hall Yard", card.requireViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Vestergade 2, 1456 Copenhagen", card.requireViewById<TextView>(R.id.tvAddress).text.toString())
        val price = card.requireViewById<TextView>(R.id.tvPrice)
        assertEquals(View.VISIBLE, price.visibility)
        // The price appears as a bare number text with one decimal and no currency.
        assertEquals("18.0", price.text.toString())
    }

    @Test
    fun j12_locateButtonBringsTheMapBackToThePhone() {
        phoneWithLocation()
        val activity = launch().get()
        val map = map(activity)
        // Waits until the camera has first reached the phone's latitude, so the initial centring
        // cannot undo the move below.
        waitFor { map.cameraPosition.target.takeIf { it.latitude == HERE_LAT } }
        // The camera is moved away so the locate button has a move to undo.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.6700, 12.5600), 17f))

        activity.requireViewById<View>(R.id.btn_locate).performClick()
        // The latitude must equal the phone's value exactly; the longitude is then checked within
        // 1e-9.
        val target = waitFor { map.cameraPosition.target.takeIf { it.latitude == HERE_LAT } }
        assertEquals(HERE_LNG, target.longitude, 1e-9)
    }

    @Test
    fun j13_addressSearchListsThePlaceAndMovesTheMapToIt() {
        val (activity, map) = settledHome()
        activity.requireViewById<View>(R.id.ibtnLocation).performClick()
        // The location button opens the search panel, this button sets it to search by address,
        // and the query goes into the etAddress field.
        activity.requireViewById<View>(R.id.btnSearchAddress).performClick()
        activity.requireViewById<EditText>(R.id.etAddress).setText("nyhavn")

        val list = activity.requireViewById<RecyclerView>(R.id.rcvAddresses)
        // A row counts only when the list holds exactly one result, so a longer list shown in
        // between keeps the wait going.
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { list.adapter!!.itemCount == 1 } }
        assertEquals("Nyhavn 17, Copenhagen, Denmark", row.requireViewById<TextView>(R.id.tvAddressTitle).text.toString())
        row.performClick()
        // Runs the main looper 200 ms ahead, so delayed work from the row tap runs before the
        // camera target is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val target = waitFor { map.cameraPosition.target.takeIf { it.latitude == 55.6798 } }
        assertEquals(12.5905, target.longitude, 1e-9)
    }

    @Test
    fun j14_areaCodeSearchListsTheAreaAndMovesTheMapToIt() {
        val (activity, map) = settledHome()
        activity.requireViewById<View>(R.id.ibtnLocation).performClick()
        // The area-code button makes the same field search by code, which the server receives as
        // the code parameter.
        activity.requireViewById<View>(R.id.btnSearchAreaCode).performClick()
        activity.requireViewById<EditText>(R.id.etAddress).setText("1002")

        val list = activity.requireViewById<RecyclerView>(R.id.rcvAddresses)
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { list.adapter!!.itemCount == 1 } }
        assertEquals("1002", backend.callsTo("/api/Area/SearchAllParkingAreas").single().params["code"])
        // The row shows the area's name followed by its address.
        assertEquals("Canal Court Nybrogade 10, 1203 Copenhagen", row.requireViewById<TextView>(R.id.tvAddressTitle).text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val target = waitFor { map.cameraPosition.target.takeIf { it.latitude == 55.6772 } }
        assertEquals(12.5746, target.longitude, 1e-9)
    }

    @Test
    fun j18_routeFromTheCardDrawsTheWayAndHandsItToTheMapsApp() {
        val (activity, _) = settledHome()
        val card = activity.requireViewById<View>(R.id.incAreaDetails)
        // The card's route button opens RouteFragment, which shows its progress bar while it loads
        // the way.
        card.requireViewById<View>(R.id.btnRoute).performClick()

        val route = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<RouteFragment>().firstOrNull()?.view }
        // The progress bar turning GONE marks the route as loaded.
        waitFor { route.requireViewById<View>(R.id.pb).takeIf { it.visibility == View.GONE } }
        route.requireViewById<View>(R.id.btnShowRoad).performClick()
        // nextStartedActivity returns the intent the app fired; the route must be handed on as
        // ACTION_VIEW with a maps URL whose start and destination are both the phone's coordinates
        // here, since the area on the card lies at that point.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://maps.google.com/maps?saddr=$HERE_LAT,$HERE_LNG&daddr=$HERE_LAT,$HERE_LNG", intent.dataString)
    }

    @Test
    fun j16_publicZoneUnderThePinShowsItsCard() {
        val (activity, map) = settledHome()
        // inside the zone, away from the private areas
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.6760, 12.5705), 17f))
        // A public zone at the new centre shows its own card, incPublicArea, with the zone's price
        // and name.
        val card = waitFor { activity.findViewById<View>(R.id.incPublicArea)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("39.0", card.requireViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("Red zone", card.requireViewById<TextView>(R.id.textView18).text.toString())
    }

    @Test
    fun j19_spotWithoutAnAreaSendsAHeadsUpAfterLogin() {
        val (activity, map) = settledHome()
        // away from every area and zone
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.6650, 12.5800), 17f))
        // Waits for the areas request made at the new centre; its latitude arrives as 55.665, with
        // the trailing zero of 55.6650 dropped, which the equality relies on.
        waitFor { backend.callsTo("/api/Area/GetAllParkingAreas").lastOrNull()?.takeIf { it.params["latitude"] == "55.665" } }
        // The wait holds until the reserve button is clickable at the new spot.
        val reserve = waitFor { activity.findViewById<View>(R.id.ibtnReserve)?.takeIf { it.isClickable } }

        reserve.performClick()
        // Reserving while logged out opens the login dialog, and the SMS code read from the server
        // completes the login.
        val login = sendPhoneInLoginDialog(activity, backend, USER_PHONE)
        enterSmsCode(login, backend.server.smsCode(USER_PHONE))
        // After login, the app shows the heads-up dialog, whose support button leads to the
        // request form.
        val headsUp = shownDialog<HeadsUpDialog>(activity)
        headsUp.requireViewById<View>(R.id.btnSupport).performClick()
        val support = shownDialog<HeadsUpSupportDialog>(activity)
        support.requireViewById<View>(R.id.btnSendRequest).performClick()

        // The stored heads-up carries the sender's phone and the spot's coordinates, which are
        // compared within 1e-9.
        val sent = waitFor { backend.server.headsUps().firstOrNull() }
        assertEquals(USER_PHONE, sent["sender"].asString)
        assertEquals(55.665, sent["latitude"].asDouble, 1e-9)
        assertEquals(12.58, sent["longitude"].asDouble, 1e-9)
        // The toast text is compared with a literal instead of a string resource, so this wait
        // depends on the English wording.
        waitFor {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
                ?.takeIf { it == "Your request has been sent" }
        }
    }
}
