/*
 * Covers the support contact, messages to support, FAQs, news updates, invite and promo codes,
 * push-token registration and push notifications, each against the Backend rule's server. started
 * launches the app and waits for HomeFragment; home and loggedInHome build on it. moreMenu taps
 * menu items, and sheet, row and toast poll for views that appear asynchronously. The push tests
 * call MyFirebaseMessagingService and MyFirebaseInstanceIDService directly through
 * Robolectric.buildService and read the shadow NotificationManager. Whether anything is posted
 * therefore depends on the login state held by AppController.
 */
package com.telvinor.plot

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.notifications.firebase.MyFirebaseInstanceIDService
import com.telvinor.plot.notifications.firebase.MyFirebaseMessagingService
import com.telvinor.plot.ui.faq.FaqBottomSheet
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.invite.InviteBottomSheet
import com.telvinor.plot.ui.support.SupportBottomSheet
import com.telvinor.plot.ui.support.sendemail.SendEmailFragment
import com.telvinor.plot.ui.updates.UpdatesBottomSheet
import com.telvinor.plot.ui.updates.dialogs.NewsDetailsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** J61–J69: support, FAQs, news, invite and rewards, and push notifications. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    @get:Rule
    val backend = Backend()

    /**
     * The server path the app uses to register a push token; tests inspect the calls made to it.
     */
    private val subscriptions = "/api/User/PushNotificationSubscription"

    /** The app started on the phone, once its home map shows. */
    private fun started(): ActivityController<LaunchActivity> {
        phoneWithLocation()
        val app = launch()
        waitFor { app.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        return app
    }

    private fun home(): LaunchActivity = started().get()

    /** Opens the More menu of the home map and taps one of its items. */
    private fun moreMenu(activity: LaunchActivity, item: Int) {
        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        activity.requireViewById<View>(item).performClick()
    }

    private fun logIn(activity: LaunchActivity) =
        backend.logIn(activity)

    /** The seeded user on the home map, logged in from the More menu. */
    private fun loggedInHome(): ActivityController<LaunchActivity> {
        val app = started()
        // While logged out, the tvLogout item leads to the login gate, which logIn completes.
        moreMenu(app.get(), R.id.tvLogout)
        logIn(app.get())
        // Waits until the preferences record a CUSTOM login, because push handling reads that
        // state.
        waitFor { AppController.appPreferencesHelper.loggedInType.takeIf { it == LoggedInType.CUSTOM } }
        return app
    }

    /**
     * lastOrNull picks the most recently added instance when several of the same type are present.
     */
    private inline fun <reified T : Fragment> sheet(activity: LaunchActivity): View =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.view }

    /**
     * Stays null until the RecyclerView has laid out and bound that position.
     */
    private fun row(list: RecyclerView, position: Int): View =
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }

    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    /**
     * Reads the toast's custom tvMessage and waits for an exact match, so an earlier toast with
     * other text keeps it polling.
     */
    private fun toast(text: String) =
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == text } }

    /**
     * Builds a data-only message addressed to "plot", with the pairs added in order.
     */
    private fun push(vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("plot").apply { data.forEach { addData(it.first, it.second) } }.build()

    private fun manager() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

    private fun notifications() = shadowOf(manager())

    /**
     * Returns null while the profile has no deviceTokens array; j67 uses !! only after tokens are
     * known to exist.
     */
    private fun deviceTokens(phone: String) = backend.server.profile(phone).getAsJsonArray("deviceTokens")?.map { it.asString }

    @Test
    fun j61_supportShowsTheContactDialsItsNumberAndOpensTheTerms() {
        val activity = home()
        moreMenu(activity, R.id.tvSupport)
        val support = sheet<SupportBottomSheet>(activity)
        val phone = waitFor { support.requireViewById<TextView>(R.id.tvPhoneNumber).takeIf { it.text.isNotEmpty() } }
        assertEquals("+4570202020", phone.text.toString())
        assertEquals("1.5.5 (93)", text(support, R.id.tvAppVersion))
        assertEquals("support@plot.example", AppDataRepository().getContactDb()!!.email)

        phone.performClick()
        // nextStartedActivity takes the next recorded intent off the shadow's queue, so the two
        // reads return the dial intent and then the terms intent.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+4570202020"), dial.data)
        support.requireViewById<View>(R.id.tvTerms).performClick()
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertTrue(terms.dataString!!.endsWith("/terms_of_service.html"))
    }

    @Test
    fun j62_messageToSupportIsSentAfterTheLoginGateAndAnEmptyOneIsRefused() {
        val activity = home()
        moreMenu(activity, R.id.tvSupport)
        val support = sheet<SupportBottomSheet>(activity)
        waitFor { support.requireViewById<TextView>(R.id.tvPhoneNumber).text.takeIf { it.isNotEmpty() } }
        support.requireViewById<View>(R.id.btnGoToChat).performClick()
        logIn(activity)
        val form = sheet<SendEmailFragment>(activity)

        // The first tap, with an empty box, is refused with a toast; only the second, with text,
        // is sent.
        form.requireViewById<View>(R.id.btnContinue).performClick()
        toast(activity.getString(R.string.write_in_the_comments_box))
        form.requireViewById<EditText>(R.id.etMessage).setText("The barrier at Town Hall Yard is stuck.")
        form.requireViewById<View>(R.id.btnContinue).performClick()
        toast(activity.getString(R.string.message_sent))
        // Exactly one message, the non-empty one, reached the server.
        assertEquals(listOf("The barrier at Town Hall Yard is stuck."),
            backend.server.profile(USER_PHONE).getAsJsonArray("supportMessages").map { it.asString })
    }

    @Test
    fun j63_faqQuestionOpensToItsAnswer() {
        val activity = home()
        moreMenu(activity, R.id.tvSupport)
        sheet<SupportBottomSheet>(activity).requireViewById<View>(R.id.tvFaqs).performClick()
        val list = sheet<FaqBottomSheet>(activity).requireViewById<RecyclerView>(R.id.rcvFaqs)
        val question = row(list, 1)
        assertEquals("Can I share my driveway?", text(question, R.id.tvTitle))

        question.performClick()
        // The answer is bound at position 2, just below the question at 1, so expanding a question
        // inserts its answer as a new row.
        val answer = waitFor { list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<TextView>(R.id.tvAnswer) }
        assertEquals("Yes. Add your area under My areas and choose when others may park there.", answer.text.toString())
    }

    @Test
    fun j64_updatesListTheNewsAndATapOpensTheItemAsRead() {
        val activity = home()
        moreMenu(activity, R.id.tvUpdates)
        val list = sheet<UpdatesBottomSheet>(activity).requireViewById<RecyclerView>(R.id.rcvUpdates)
        val item = row(list, 0)
        assertEquals("Parking at the harbour", text(item, R.id.tvTitle))
        assertEquals("new", text(item, R.id.tvStatus))

        item.performClick()
        val details = shownDialog<NewsDetailsDialog>(activity)
        assertEquals("Harbour Lots now take Plot parkings around the clock.", text(details, R.id.tvDescription))
        // Opening the item turns its status from new to opened, and the repository stores n1 as
        // read.
        assertEquals("opened", text(details, R.id.tvStatus))
        assertFalse(AppDataRepository().getAllNews().single { it.id == "n1" }.isNew)
    }

    @Test
    fun j64_moreMenuCountsTheUnreadNews() {
        val activity = home()
        val count = activity.requireViewById<TextView>(R.id.tvNewNews)
        moreMenu(activity, R.id.tvUpdates)
        // The counter stays blank while the updates sheet is open; opening the More menu again
        // refreshes it.
        assertEquals("", count.text.toString())
        val list = sheet<UpdatesBottomSheet>(activity).requireViewById<RecyclerView>(R.id.rcvUpdates)
        row(list, 1).performClick()
        shownDialog<NewsDetailsDialog>(activity)

        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        // Of the unread items, only row 1 has been opened, so one remains unread.
        assertEquals("1 new", count.text.toString())
    }

    /** The seeded user taps Invite in the More menu and logs in at the gate; the invite sheet shows. */
    private fun inviteAfterLogin(): Pair<LaunchActivity, View> {
        val activity = home()
        moreMenu(activity, R.id.tvInvite)
        logIn(activity)
        return activity to sheet<InviteBottomSheet>(activity)
    }

    /** Types a promo code into the invite sheet and redeems it. */
    private fun redeem(invite: View, code: String) {
        invite.requireViewById<EditText>(R.id.etCode).setText(code)
        invite.requireViewById<View>(R.id.btnRedeem).performClick()
    }

    @Test
    fun j65_inviteGateLogsInShowsTheCodeAndSharesIt() {
        val (activity, invite) = inviteAfterLogin()
        waitFor { text(invite, R.id.tvInviteCode).takeIf { it == "IDA4040" } }

        invite.requireViewById<View>(R.id.btnShare).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is the come_and_join_plot string filled with the invite code.
        assertEquals(activity.getString(R.string.come_and_join_plot, "IDA4040"), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun j66_promoCodeAddsItsPointsOnce() {
        val (_, invite) = inviteAfterLogin()
        waitFor { text(invite, R.id.tvUserPlotPoints).takeIf { it == "You have 0 Plot points" } }
        redeem(invite, "WELCOME50")
        toast("Congratulations! You have claimed 50 Plot points")
        assertEquals("You have 50 Plot points", text(invite, R.id.tvUserPlotPoints))
        // A successful redeem clears the code field.
        assertEquals("", text(invite, R.id.etCode))

        // A second use of the same code is refused, and the points stay at 50 both on screen and
        // on the server.
        redeem(invite, "WELCOME50")
        toast("You have already used this promo code.")
        assertEquals("You have 50 Plot points", text(invite, R.id.tvUserPlotPoints))
        assertEquals(50, backend.server.profile(USER_PHONE).get("rewardPoints").asInt)
    }

    @Test
    fun j66_unknownOrMissingPromoCodeIsRefused() {
        val (activity, invite) = inviteAfterLogin()
        // An empty code gets the app's own string resource; FREEPARKING gets the refusal text
        // asserted word for word. Neither changes the server's points.
        redeem(invite, "")
        toast(activity.getString(R.string.please_enter_a_valid_promo_code))
        redeem(invite, "FREEPARKING")
        toast("This promo code is not valid.")
        assertEquals(0, backend.server.profile(USER_PHONE).get("rewardPoints").asInt)
    }

    @Test
    fun j67_newTokenIsSentForTheLoggedInAccountAndNothingForAGuest() {
        val activity = home()
        // A new token while no one is logged in sends no subscription request.
        Robolectric.buildService(MyFirebaseInstanceIDService::class.java).create().get().onNewToken("token-of-a-guest")
        // Drains the looper first, so any queued request would already show in the call list.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.callsTo(subscriptions).isEmpty())

        moreMenu(activity, R.id.tvLogout)
        logIn(activity)
        // Logging in registers a token by itself before token-2 is handed to the messaging
        // service.
        waitFor { deviceTokens(USER_PHONE)?.takeIf { it.isNotEmpty() } }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-2")
        waitFor { deviceTokens(USER_PHONE)!!.takeIf { "token-2" in it } }
        // Every subscription request the server received answered 200.
        assertTrue(backend.callsTo(subscriptions).all { it.status == 200 })
    }

    @Test
    fun j68_pushMessagesShowNewsAndActivityNotifications() {
        loggedInHome()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push("item" to "news", "title" to "Parking at the harbour", "body" to "Harbour Lots are open."))
        // A news push is posted as notification 100 on channel_100; an activity push uses 200 on
        // channel_200, and that channel's sound is the raw resource apply_successfully.
        val news = notifications().getNotification(100)
        assertEquals("Parking at the harbour", news.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Harbour Lots are open.", news.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(manager().getNotificationChannel("channel_100"))
        // Tapping the notification opens NotificationActivity with the item extra copied from the
        // push data.
        val open = shadowOf(news.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, open.component!!.className)
        assertEquals("news", open.getStringExtra("item"))

        service.onMessageReceived(push("item" to "activity", "title" to "Parking started", "body" to "Town Hall Yard"))
        val parking = notifications().getNotification(200)
        assertEquals("Parking started", parking.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("channel_200", parking.channelId)
        assertEquals(Uri.parse("android.resource://com.telvinor.plot/" + R.raw.apply_successfully), manager().getNotificationChannel("channel_200").sound)
    }

    @Test
    fun j68_guestGetsNoPushNotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push("item" to "news", "title" to "Parking at the harbour", "body" to "Harbour Lots are open."))
        // With no one logged in, the push is dropped and no notification is posted.
        assertTrue(notifications().allNotifications.isEmpty())
    }

    @Test
    fun j69_tappedNewsNotificationOpensTheUpdatesOnTheHomeMap() {
        val app = loggedInHome()
        // Pausing and stopping the activity makes the pushes arrive with the app in the
        // background.
        app.pause().stop()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push("item" to "news", "title" to "Parking at the harbour", "body" to "Harbour Lots are open."))
        // an activity push after it leaves the news notification's own tap
        service.onMessageReceived(push("item" to "activity", "title" to "Parking started", "body" to "Town Hall Yard"))
        val tap = shadowOf(notifications().getNotification(100).contentIntent).savedIntent

        // The tap activity finishes at once and clears notification 100, while notification 200
        // stays posted.
        val opened = Robolectric.buildActivity(NotificationActivity::class.java, tap).setup().get()
        assertTrue(opened.isFinishing)
        assertNull(notifications().getNotification(100))
        assertNotNull(notifications().getNotification(200))
        // finishAffinity closes the app's activities below it in the task
        app.destroy()
        // It then starts LaunchActivity. The relaunch opens the updates sheet directly and clears
        // the repository's go-to-news flag.
        val next = shadowOf(opened).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, next.component!!.className)
        val relaunched = launch(next).get()
        val list = sheet<UpdatesBottomSheet>(relaunched).requireViewById<RecyclerView>(R.id.rcvUpdates)
        assertEquals("Parking at the harbour", text(row(list, 0), R.id.tvTitle))
        assertFalse(AppDataRepository().getGoToNewsSection())
    }
}
