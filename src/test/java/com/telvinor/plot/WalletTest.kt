package com.telvinor.plot

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.ui.payments.AddCardDialog
import com.telvinor.plot.ui.payments.PaymentWebViewFragment
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.profile.ProfileBottomSheet
import com.telvinor.plot.ui.vehicles.CustomAlertDialog
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J52–J56 and J47–J51: the account's vehicles and payment cards. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * JUnit makes a new instance of this class for each test, so each test gets its own Backend
     * and starts from the seed.
     */
    @get:Rule
    val backend = Backend()

    /** A second seeded account, with two vehicles and two cards, the first of each its default. */
    private val otherPhone = "+4550505050"

    /** The seeded user taps Vehicles on the home map and logs in at the gate; the vehicles show. */
    private fun vehiclesAfterLogin(phone: String = USER_PHONE): Pair<LaunchActivity, View> {
        val activity = homeOnThePhone()
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()
        // The code is read from the server's own record for this phone, so the gate's SMS step
        // passes without a real message.
        enterSmsCode(sendPhoneInLoginDialog(activity, backend, phone), backend.server.smsCode(phone))
        return activity to shownDialog<VehiclesDialog>(activity)
    }

    /**
     * findViewHolderForAdapterPosition gives null until the RecyclerView has bound that position,
     * so this waits for the row to be laid out.
     */
    private fun row(list: RecyclerView, position: Int): View =
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }

    /** After the login, the user closes the vehicles and opens the cards from the profile sheet. */
    private fun paymentsFromProfile(phone: String = USER_PHONE, cards: Int = 1): Pair<LaunchActivity, RecyclerView> {
        val (activity, vehicles) = vehiclesAfterLogin(phone)
        vehicles.requireViewById<View>(R.id.btnCancel).performClick()
        activity.requireViewById<View>(R.id.ibtnProfile).performClick()
        val profile = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ProfileBottomSheet>().firstOrNull()?.view }
        profile.requireViewById<View>(R.id.ivPayment).performClick()
        val payments = shownDialog<PaymentsDialog>(activity).requireViewById<RecyclerView>(R.id.rcvPayments)
        // The list holds two rows besides the cards, so one card means waiting for 3 items and two
        // cards for 4.
        waitFor { payments.adapter!!.itemCount.takeIf { it == cards + 2 } }
        return activity to payments
    }

    @Test
    fun j52_vehiclesGateLogsInAndListsTheAccountsVehicles() {
        val (_, vehicles) = vehiclesAfterLogin()
        // USER_PHONE's list has 3 rows, and j56 leaves 2 after one removal; row 1 is the account's
        // single vehicle.
        val car = row(vehicles.requireViewById(R.id.rcvVehicles), 1)
        assertEquals("Family car", car.requireViewById<EditText>(R.id.etName).text.toString())
        assertEquals("AB12345", car.requireViewById<EditText>(R.id.etRegNo).text.toString())
    }

    @Test
    fun j53_addedVehicleIsLookedUpConfirmedAndSaved() {
        val (activity, vehicles) = vehiclesAfterLogin()
        val list = vehicles.requireViewById<RecyclerView>(R.id.rcvVehicles)
        // Row 2 holds the add button; clicking it turns that position into an editable row for the
        // new vehicle, fetched again below.
        row(list, 2).requireViewById<View>(R.id.btnAddVehicle).performClick()
        val newCar = row(list, 2)
        newCar.requireViewById<EditText>(R.id.etName).setText("Work car")
        newCar.requireViewById<EditText>(R.id.etRegNo).setText("CD67890")
        vehicles.requireViewById<View>(R.id.btnSave).performClick()

        // The first alert confirms the save; the server's lookup then opens a second alert whose
        // text names the car, which the loop waits for because the first alert may still be the
        // one found.
        shownDialog<CustomAlertDialog>(activity).requireViewById<View>(R.id.btnYes).performClick()
        val confirm = waitFor {
            shownDialog<CustomAlertDialog>(activity).takeIf {
                it.requireViewById<TextView>(R.id.tvDescription).text.contains("Volvo V60")
            }
        }
        confirm.requireViewById<View>(R.id.btnYes).performClick()
        // saved: the row leaves edit mode once the server has added the vehicle
        val saved = waitFor {
            // An invisible tick marks a row that has left edit mode, and the row only does so
            // after the server's reply.
            list.findViewHolderForAdapterPosition(2)?.itemView?.takeIf { it.requireViewById<View>(R.id.ivTick).visibility == View.INVISIBLE }
        }
        assertEquals("Work car", saved.requireViewById<EditText>(R.id.etName).text.toString())
        assertEquals("CD67890", saved.requireViewById<EditText>(R.id.etRegNo).text.toString())
    }

    @Test
    fun j56_removedVehicleLeavesTheListAndTheAccount() {
        val (activity, vehicles) = vehiclesAfterLogin()
        val list = vehicles.requireViewById<RecyclerView>(R.id.rcvVehicles)
        row(list, 1).requireViewById<View>(R.id.ivCross).performClick()
        shownDialog<CustomAlertDialog>(activity).requireViewById<View>(R.id.btnYes).performClick()

        // Removing the only vehicle takes the list from 3 rows to 2.
        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(200, backend.callsTo("/api/UserVehicle/RemoveVehicle").single().status)
        // With no vehicles left, the count label is hidden, not just zeroed.
        assertEquals(View.GONE, vehicles.requireViewById<View>(R.id.tvVehiclesCount).visibility)
    }

    @Test
    fun j48_cardIsDeclinedUntilTheGatewayTakesItThenListed() {
        val (activity, payments) = paymentsFromProfile()
        row(payments, 2).requireViewById<View>(R.id.btnAddPayment).performClick()

        val addCard = shownDialog<AddCardDialog>(activity)
        val cardView = addCard.requireViewById<ViewGroup>(R.id.cCardView)
        (cardView.getChildAt(0) as EditText).setText("4111111111111111")
        val expiryAndCvc = cardView.getChildAt(1) as ViewGroup
        (expiryAndCvc.getChildAt(0) as EditText).setText("12/30")
        (expiryAndCvc.getChildAt(1) as EditText).setText("123")
        addCard.requireViewById<View>(R.id.btnDone).performClick()
        val declined = activity.getString(R.string.paylike_error_card_declined)
        // The backend declines cards until acceptCards(true), so the first Done must end in a
        // toast whose message equals the declined string.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == declined } }

        backend.server.acceptCards(true)
        // The same form is submitted again, now accepted, without retyping the card.
        addCard.requireViewById<View>(R.id.btnDone).performClick()
        val listed = shownDialog<PaymentsDialog>(activity).requireViewById<RecyclerView>(R.id.rcvPayments)
        // 4 rows means the account's seeded card plus the new one; row 2 is the new card, showing
        // the last four digits of 4111111111111111.
        waitFor { listed.adapter!!.itemCount.takeIf { it == 4 } }
        assertEquals("1111", row(listed, 2).requireViewById<TextView>(R.id.textView10).text.toString())
    }

    @Test
    fun j50_removedCardLeavesTheList() {
        val (activity, payments) = paymentsFromProfile()
        row(payments, 1).requireViewById<View>(R.id.ivCross).performClick()
        shownDialog<CustomAlertDialog>(activity).requireViewById<View>(R.id.btnYes).performClick()

        // One card taken from the 3-row list leaves 2.
        waitFor { payments.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(200, backend.callsTo("/api/Payment/RemoveCreditCard").single().status)
    }

    /** Whether each of the account's cards or vehicles is its default, as the server holds them. */
    private fun defaults(phone: String, list: String) =
        backend.server.profile(phone).getAsJsonArray(list).map { it.asJsonObject["isDefault"].asBoolean }

    @Test
    fun j47_paymentCardsShowTheAccountsCardAsItsDefault() {
        val (activity, payments) = paymentsFromProfile()
        val card = row(payments, 1)
        assertEquals("visa", card.requireViewById<TextView>(R.id.textView8).text.toString())
        assertEquals("4242", card.requireViewById<TextView>(R.id.textView10).text.toString())
        // the default card's star is not faded
        assertEquals(View.INVISIBLE, card.requireViewById<View>(R.id.view).visibility)
        // The count label counts only the cards, not the two extra rows.
        assertEquals("1", shownDialog<PaymentsDialog>(activity).requireViewById<TextView>(R.id.tvPaymentsCount).text.toString())
    }

    @Test
    fun j49_starMakesAnotherCardTheDefault() {
        // For otherPhone the list has 4 rows: row 1 is the seeded default card and row 2 the
        // second card.
        val (_, payments) = paymentsFromProfile(otherPhone, cards = 2)
        row(payments, 2).requireViewById<View>(R.id.ivStar).performClick()

        // The default swaps only once the server answers, so the test waits for row 2's overlay to
        // hide before checking row 1.
        waitFor { row(payments, 2).takeIf { it.requireViewById<View>(R.id.view).visibility == View.INVISIBLE } }
        assertEquals(View.VISIBLE, row(payments, 1).requireViewById<View>(R.id.view).visibility)
        // The server lists the cards in seed order, so the first is no longer default and the
        // second now is.
        assertEquals(listOf(false, true), defaults(otherPhone, "payments"))
    }

    @Test
    fun j51_cardPageLoadsForTheAccountsProfileAndLanguage() {
        // the More menu's login keeps no profile on the phone: the page asks the server for it
        val activity = homeOnThePhone()
        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        activity.requireViewById<View>(R.id.tvLogout).performClick()
        // This login goes through the More menu's logout, so the phone holds the login type but no
        // stored profile.
        backend.logIn(activity)
        // The page must not open before the login type is set, or it would not know how to fetch
        // the profile.
        waitFor { AppController.appPreferencesHelper.loggedInType.takeIf { it == LoggedInType.CUSTOM } }
        // nothing in the app opens the page: it is shown as the app shows its dialogs
        PaymentWebViewFragment().show(activity.supportFragmentManager)

        val page = shownDialog<PaymentWebViewFragment>(activity).requireViewById<WebView>(R.id.wvPayment)
        // The URL carries the account's id and the app's language as query parameters;
        // lastLoadedUrl stays null until the page loads, so waitFor polls it.
        assertEquals("https://admin.cardportal.example/payment/addcard?id=u1&lang=EN", waitFor { shadowOf(page).lastLoadedUrl })
    }

    @Test
    fun j54_renamedVehicleIsSavedWithTheTick() {
        val (_, vehicles) = vehiclesAfterLogin()
        val list = vehicles.requireViewById<RecyclerView>(R.id.rcvVehicles)
        val car = row(list, 1)
        car.requireViewById<EditText>(R.id.etName).setText("Ida's car")
        car.requireViewById<View>(R.id.ivTick).performClick()

        // This waits for a successful update call, because the row may change before the server
        // has saved the name.
        waitFor { backend.callsTo("/api/UserVehicle/UpdateVehicleInfo").firstOrNull { it.status == 200 } }
        // saved: the row leaves edit mode with the name the server holds
        val saved = waitFor { row(list, 1).takeIf { it.requireViewById<View>(R.id.ivTick).visibility == View.INVISIBLE } }
        assertEquals("Ida's car", saved.requireViewById<EditText>(R.id.etName).text.toString())
        // The server profile's first vehicle is the one shown in row 1.
        assertEquals("Ida's car", backend.server.profile(USER_PHONE).getAsJsonArray("vehicles")[0].asJsonObject["friendlyName"].asString)
    }

    @Test
    fun j55_starMakesAnotherVehicleTheDefault() {
        val (_, vehicles) = vehiclesAfterLogin(otherPhone)
        val list = vehicles.requireViewById<RecyclerView>(R.id.rcvVehicles)
        row(list, 2).requireViewById<View>(R.id.ivStar).performClick()

        // A star at full alpha marks the default vehicle, and the others are faded to 0.3.
        waitFor { row(list, 2).takeIf { it.requireViewById<View>(R.id.ivStar).alpha == 1f } }
        assertEquals(0.3f, row(list, 1).requireViewById<View>(R.id.ivStar).alpha, 0.01f)
        assertEquals(listOf(false, true), defaults(otherPhone, "vehicles"))
    }
}
