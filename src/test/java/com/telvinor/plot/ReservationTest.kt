/*
 * Books the first area shown on the home map. The reserve button on the area details panel leads
 * through the login gate to ReservationFragment. The test waits there for the map image and for a
 * vehicle and a card to be selected, then confirms. The booking is checked on the server's stored
 * reservation for the user, and the screen must close afterwards.
 */
package com.telvinor.plot

import android.view.View
import android.widget.Spinner
import com.telvinor.plot.models.profile.PaymentDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.reservation.ReservationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20: reserving a parking area. */
@RunWith(RobolectricTestRunner::class)
class ReservationTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun j20_secondTapOnTheAreaLogsInAndBooksItWithTheAccountsCarAndCard() {
        phoneWithLocation()
        val activity = launch().get()
        waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }
        // Waits until the button accepts taps, not merely until it exists.
        val reserve = waitFor { activity.findViewById<View>(R.id.ibtnReserve)?.takeIf { it.isClickable } }
        reserve.performClick()
        backend.logIn(activity)

        val fragments = activity.supportFragmentManager
        val screen = waitFor { fragments.fragments.filterIsInstance<ReservationFragment>().firstOrNull()?.view }
        // the area's map picture comes from the stand-in, not from Google
        waitFor { backend.callsTo("/maps/api/staticmap").firstOrNull { it.status == 200 } }
        // as? gives null until the spinner's selection is a VehicleDto, so polling continues while
        // its adapter is still empty.
        waitFor { screen.requireViewById<Spinner>(R.id.spVehicle).selectedItem as? VehicleDto }
        waitFor { screen.requireViewById<Spinner>(R.id.spPayment).selectedItem as? PaymentDto }
        screen.requireViewById<View>(R.id.ivReserve).performClick()

        // Polls the server's stored reservations, because the booking request finishes
        // asynchronously after the tap.
        val booked = waitFor { backend.server.reservations(USER_PHONE).firstOrNull() }
        assertEquals("a1", booked["area"].asJsonObject["id"].asString)
        assertEquals("v1", booked["vehicle"].asJsonObject["id"].asString)
        assertEquals("c1", booked["payment"].asJsonObject["id"].asString)
        // takeIf turns false into null, so waitFor polls until the reservation screen is gone.
        waitFor { fragments.fragments.none { it is ReservationFragment }.takeIf { it } }
    }
}
