package com.telvinor.plot

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11–J19: the home map. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun j15_privateAreaUnderTheCentrePinShowsItsDetailsCard() {
        phoneWithLocation()
        val activity = launch().get()
        val card = waitFor { activity.findViewById<View>(R.id.incAreaDetails)?.takeIf { it.visibility == View.VISIBLE } }

        assertEquals("a1", backend.callsTo("/api/Space/GetParkingAreaDetails").first().params["Id"])
        assertEquals("Town Hall Yard", card.requireViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Vestergade 2, 1456 Copenhagen", card.requireViewById<TextView>(R.id.tvAddress).text.toString())
        val price = card.requireViewById<TextView>(R.id.tvPrice)
        assertEquals(View.VISIBLE, price.visibility)
        assertEquals("18.0", price.text.toString())
    }
}
