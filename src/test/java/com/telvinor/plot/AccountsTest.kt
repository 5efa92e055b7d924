/*
 * Drives the app under Robolectric through its account screens against a local backend, checking
 * each outcome both in the UI and on the server. Each test starts from home(), which launches
 * LaunchActivity and waits for the home map. Fragments are then opened with open() or reached by
 * clicks, and top() waits until the wanted fragment is the topmost one above the map. Results are
 * read from the backend rule's call log, SMS codes and tokens, from toasts and field errors, and
 * from direct HTTP requests that bypass the app (passwordLogsIn, profileOnServer).
 */
package com.telvinor.plot

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.models.NewPasswordReason
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.guide.GuideFragment
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.loginsignup.AlreadyUserFragment
import com.telvinor.plot.ui.loginsignup.ForgotPasswordFragment
import com.telvinor.plot.ui.loginsignup.LoginFragment
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.loginsignup.PasswordFragment
import com.telvinor.plot.ui.loginsignup.PincodeFragment
import com.telvinor.plot.ui.loginsignup.SignUpFragment
import com.telvinor.plot.ui.profile.EmailDialog
import com.telvinor.plot.ui.profile.ProfileBottomSheet
import com.telvinor.plot.ui.terms.TermsServicesFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J3–J7, J10, J58 and J59: logging in with a password, signing up with the form and its PIN, an
 * existing account of the other app, a forgotten or changed password, terms and privacy, editing
 * the profile and a missing e-mail. Nothing in the app opens LoginFragment, TermsServicesFragment
 * or PasswordFragment(OLD_AND_NEW): a test opens them over the home map as the app opens its
 * fragments, through the activity's FragmentUtils.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * Backend for each test: callsTo lists the app's calls to a path with their status and params,
     * and server exposes the tokens and SMS codes it issued.
     */
    @get:Rule
    val backend = Backend()

    /** The seeded account's password, and a phone with no account. */
    private val password = "parking2024"
    /**
     * A well-formed number with no account, so sign-up may send it a code while a
     * forgotten-password request for it is refused.
     */
    private val newPhone = "+4520123456"

    /** The app on its home map; the user has allowed the phone state the country pickers read. */
    private fun home(): LaunchActivity {
        phoneWithLocation()
        // Granted before launch so the pickers can read the phone's country and prefill its dial
        // code, as the "+45" checked in the first login test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = launch().get()
        // Returns only once a HomeFragment exists, so each test starts on the map.
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        return activity
    }

    /**
     * The view of the fragment of this type on top, once it shows and its country picker settled (a
     * home map that the splash screen opens late may stand above it).
     */
    private inline fun <reified T : Fragment> top(activity: LaunchActivity): View {
        // Null until the topmost non-home fragment is a T, so waiting goes on through transitions;
        // a home map added late is skipped by the filter.
        val view = waitFor { activity.supportFragmentManager.fragments.lastOrNull { it !is HomeFragment }?.takeIf { it is T }?.view }
        // Lets the main looper run 200 ms of posted work, such as the country picker's setup,
        // before the test types into the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return view
    }

    private fun open(activity: LaunchActivity, fragment: Fragment): View {
        // Adds the fragment the way the app does, then waits for its view, which exists only once
        // the transaction has run on the main looper.
        activity.fragmentUtils.addFragment(fragment)
        return waitFor { fragment.view }.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
    }

    private fun View.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    private fun View.click(id: Int) = requireViewById<View>(id).performClick()

    /**
     * Matches a toast by the text of its tvMessage view, the layout the app's toasts use, and
     * waits until such a toast has been shown.
     */
    private fun toastShown(text: String) =
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).shownToasts.firstOrNull { it.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == text } }

    /** Types the phone and password into the login form and logs in. */
    private fun logIn(login: View, phone: String, password: String) {
        login.type(R.id.etUsername, phone)
        login.type(R.id.etPassword, password)
        login.click(R.id.btnLogin)
    }

    /** Whether the server gives a token for this phone and password, as the login form asks. */
    private fun passwordLogsIn(phone: String, password: String): Boolean {
        // Builds the same password-grant form the login screen sends, with the build's client id
        // and secret, and posts it straight to the server.
        val form = FormBody.Builder().add("client_id", BuildConfig.CLIENT_ID).add("client_secret", BuildConfig.CLIENT_SECRET)
            .add("username", phone).add("password", password).add("grant_type", BuildConfig.GRANT_TYPE_PASSWORD).build()
        // The plot.server system property holds the backend's base URL.
        val request = Request.Builder().url(System.getProperty("plot.server") + "/connect/token").post(form).build()
        // Only a 200 counts as logging in; use closes the response.
        return OkHttpClient().newCall(request).execute().use { it.code() == 200 }
    }

    /** The signed-in account's profile as the server holds it. */
    private fun profileOnServer(): JsonObject {
        // Authorised with the token the app stored, so this reads the profile of whichever account
        // the app is logged in as.
        val request = Request.Builder().url(System.getProperty("plot.server") + "/api/PayAccount/GetProfile")
            .header("Authorization", "Bearer " + AppController.appPreferencesHelper.accessToken).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /**
     * Waits until the app's stored access token is one the server issued for this phone; tokens()
     * maps each token to its phone.
     */
    private fun loggedInAs(phone: String) =
        waitFor { AppController.appPreferencesHelper.accessToken.takeIf { backend.server.tokens()[it] == phone } }

    @Test
    fun j3_passwordLogsInLoadsTheAccountAndGoesHome() {
        val activity = home()
        val login = open(activity, LoginFragment())
        // The phone field starts with the dial code read from the phone's country.
        assertEquals("+45", login.requireViewById<EditText>(R.id.etUsername).text.toString())
        logIn(login, USER_PHONE, password)

        // Done when the login screen is gone and the map is on top again.
        waitFor { activity.supportFragmentManager.fragments.takeIf { f -> f.last() is HomeFragment && f.none { it is LoginFragment } } }
        loggedInAs(USER_PHONE)
        assertEquals(LoggedInType.CUSTOM, AppController.appPreferencesHelper.loggedInType)
        // After login the app loads the profile, the notification settings and the contacts, and
        // the latest call to each must have succeeded.
        for (load in listOf("PayAccount/GetProfile", "PayAccount/GetNotificationSettings", "Contact/GetContact")) {
            assertEquals(200, backend.callsTo("/api/$load").last().status)
        }
        // The login event carries the seeded account holder's name as its item name.
        val event = FirebaseAnalytics.getInstance(activity).loggedEvents.last { it.first == FirebaseAnalytics.Event.LOGIN }
        assertEquals("Ida Holm", event.second.getString(FirebaseAnalytics.Param.ITEM_NAME))
    }

    @Test
    fun j3_wrongPasswordIsRefused() {
        val activity = home()
        logIn(open(activity, LoginFragment()), USER_PHONE, "wrong-password")

        // A wrong password shows the invalid-credentials toast, keeps the login form open and
        // leaves the app in its APP_LOGIN state.
        toastShown(activity.getString(R.string.invalid_credentials))
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoginFragment })
        assertEquals(LoggedInType.APP_LOGIN, AppController.appPreferencesHelper.loggedInType)
    }

    @Test
    fun j3_loginFormNeedsAPhoneAndAPasswordOfEightCharacters() {
        val activity = home()
        val login = open(activity, LoginFragment())
        // An empty phone is caught in the form with an error on the phone field.
        logIn(login, "", password)
        assertEquals(activity.getString(R.string.phonenumber_pre_space), login.requireViewById<EditText>(R.id.etUsername).error.toString())
        // "short" has 5 characters, below the minimum of 8, so the password field gets the error.
        logIn(login, USER_PHONE, "short")
        assertEquals(activity.getString(R.string.password_must_be_at_least_8_characters_long),
            login.requireViewById<EditText>(R.id.etPassword).error.toString())
        // Neither attempt led to a token request with grant_type external.
        assertTrue(backend.callsTo("/connect/token").none { it.params["grant_type"] == "external" })
    }

    /** LoginFragment's sign-up button opens the form; the new account's fields are typed in. */
    private fun signUpForm(activity: LaunchActivity, phone: String = newPhone): View {
        // Opens the login form and follows its sign-up button; each field is then filled and the
        // terms box ticked, so a test only changes what it checks.
        open(activity, LoginFragment()).click(R.id.btnSignUp)
        val form = top<SignUpFragment>(activity)
        form.type(R.id.etFirstName, "Mads")
        form.type(R.id.etLastName, "Krogh")
        form.type(R.id.etEmail, "mads@example.com")
        form.type(R.id.etPhoneNumber, phone)
        form.type(R.id.etPassword, "secret-word")
        form.requireViewById<CheckBox>(R.id.cbAgree).isChecked = true
        return form
    }

    @Test
    fun j4_signUpFormWithInvitationAndPinCreatesTheAccountAndLogsIn() {
        val activity = home()
        val form = signUpForm(activity)
        // An invitation code the backend accepts, as its check below answers 200.
        form.type(R.id.etInvitation, "IDA4040")
        form.click(R.id.btnSignUp)

        val pin = top<PincodeFragment>(activity)
        // The invitation is checked exactly once before the PIN screen appears.
        assertEquals(200, backend.callsTo("/api/User/CheckInvitationCode").single().status)
        // The code is read from the backend, which holds it under the new phone.
        pin.type(R.id.pinView, backend.server.smsCode(newPhone))
        pin.click(R.id.btnContinue)

        // A successful sign-up leads to the guide rather than straight to the map.
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().firstOrNull() }
        loggedInAs(newPhone)
        assertEquals("mads@example.com", profileOnServer().get("email").asString)
        val event = FirebaseAnalytics.getInstance(activity).loggedEvents.last { it.first == FirebaseAnalytics.Event.SIGN_UP }
        // For sign-up the event's item name is the e-mail.
        assertEquals("mads@example.com", event.second.getString(FirebaseAnalytics.Param.ITEM_NAME))
    }

    @Test
    fun j4_formWithAFieldMissingOrAWrongInvitationSendsNoCode() {
        val activity = home()
        val form = signUpForm(activity)
        form.type(R.id.etEmail, "")
        form.click(R.id.btnSignUp)
        // An empty required field turns its label the accent colour.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), form.requireViewById<TextView>(R.id.tvEmail).currentTextColor)

        form.type(R.id.etEmail, "mads@example.com")
        form.type(R.id.etInvitation, "NOBODY")
        form.click(R.id.btnSignUp)
        waitFor { form.requireViewById<EditText>(R.id.etInvitation).error }
        // single() also proves the earlier incomplete form made no invitation check; the wrong
        // code gets a 400 and no SMS is requested.
        assertEquals(400, backend.callsTo("/api/User/CheckInvitationCode").single().status)
        assertTrue(backend.callsTo("/api/VerificationCode/SendVerificationCode").isEmpty())
    }

    @Test
    fun j4_emptyOrWrongPinRegistersNoAccountAndTheCodeCanBeSentAgain() {
        val activity = home()
        signUpForm(activity).click(R.id.btnSignUp)
        val pin = top<PincodeFragment>(activity)
        val resend = pin.requireViewById<TextView>(R.id.tvResendCode)
        // Continuing with an empty PIN, and then with "x", leaves the resend link usable and
        // registers nothing.
        pin.click(R.id.btnContinue)
        assertTrue(resend.visibility == View.VISIBLE && resend.isClickable)
        pin.type(R.id.pinView, "x")
        pin.click(R.id.btnContinue)

        toastShown("The code is wrong or has expired.")
        assertTrue(resend.visibility == View.VISIBLE && resend.isClickable)
        assertTrue(activity.supportFragmentManager.fragments.any { it is PincodeFragment })
        assertTrue(backend.callsTo("/api/User/Register").isEmpty())
    }

    @Test
    fun j4_phoneThatHasAnAccountGetsNoCode() {
        val activity = home()
        signUpForm(activity, USER_PHONE).click(R.id.btnSignUp)

        // An existing phone is refused before any code is made: the backend holds none for it and
        // the form stays open.
        toastShown("An account with this phone number already exists.")
        assertNull(backend.server.smsCode(USER_PHONE))
        assertTrue(activity.supportFragmentManager.fragments.any { it is SignUpFragment })
    }

    /** The seeded account of the other app, which has no role in this one yet. */
    private val otherAppPhone = "+4560606060"

    @Test
    fun j5_otherAppsAccountGetsThisAppsRoleThenLogsIn() {
        val activity = home()
        open(activity, LoginFragment()).click(R.id.btnSignUp)
        // tvAlreadyUser leads from the sign-up form to the screen for an account of the other app.
        top<SignUpFragment>(activity).click(R.id.tvAlreadyUser)
        val already = top<AlreadyUserFragment>(activity)
        already.type(R.id.etUsername, otherAppPhone)
        already.type(R.id.etPassword, "blitz2024")
        already.click(R.id.btnSignUp)

        // Success gives the account this app's role and puts the login form on top, where the same
        // password now works.
        toastShown(activity.getString(R.string.now_you_are_plot_user_please_login))
        logIn(top<LoginFragment>(activity), otherAppPhone, "blitz2024")
        loggedInAs(otherAppPhone)
        waitFor { activity.supportFragmentManager.fragments.last() as? HomeFragment }
    }

    @Test
    fun j5_otherAppsAccountLogsInOnlyWithTheRoleAndTheRightPassword() {
        // Before the role is added, the account's password gets no token.
        assertFalse(passwordLogsIn(otherAppPhone, "blitz2024"))
        val activity = home()
        open(activity, AlreadyUserFragment()).apply {
            type(R.id.etUsername, otherAppPhone)
            type(R.id.etPassword, "wrong-password")
            click(R.id.btnSignUp)
        }
        toastShown("The user name or password is wrong.")
        assertTrue(activity.supportFragmentManager.fragments.any { it is AlreadyUserFragment })
        // A failed attempt adds no role, so the right password still gets no token.
        assertFalse(passwordLogsIn(otherAppPhone, "blitz2024"))
    }

    /** From the login form, resets the password with the code sent to the phone or e-mail, and logs in with the new one. */
    private fun resetPasswordThenLogIn(activity: LaunchActivity, username: String, phone: String) {
        // Reaches the forgotten-password form through the login screen's link.
        open(activity, LoginFragment()).click(R.id.tvForgetPassword)
        val forgot = top<ForgotPasswordFragment>(activity)
        forgot.type(R.id.etUsername, username)
        forgot.click(R.id.btnSubmit)
        val pin = top<PincodeFragment>(activity)
        // The backend keys the code by what was typed, a phone or an e-mail.
        pin.type(R.id.pinView, backend.server.smsCode(username))
        pin.click(R.id.btnContinue)
        val newPassword = top<PasswordFragment>(activity)
        // After a reset no old password is asked for, so its field is hidden.
        assertEquals(View.GONE, newPassword.requireViewById<View>(R.id.etOldPassword).visibility)
        newPassword.type(R.id.etNewPassword, "new-secret")
        newPassword.type(R.id.etConfirmPassword, "new-secret")
        newPassword.click(R.id.btnUpdate)

        // Saving the new password brings the login form back on top.
        logIn(top<LoginFragment>(activity), phone, "new-secret")
        loggedInAs(phone)
    }

    @Test
    fun j6_forgottenPasswordIsResetWithTheSmsCodeThenLogsIn() {
        resetPasswordThenLogIn(home(), USER_PHONE, USER_PHONE)
        // Once reset, the seeded password no longer gets a token.
        assertFalse(passwordLogsIn(USER_PHONE, password))
    }

    @Test
    fun j6_forgottenPasswordIsResetWithTheCodeSentToTheEmail() {
        // The e-mail belongs to the seeded account with this phone, so the code is kept under the
        // e-mail and the login uses the phone.
        resetPasswordThenLogIn(home(), "mette@example.com", "+4570707070")
    }

    @Test
    fun j6_forgotPasswordNeedsAPhoneOrEmailThatHasAnAccount() {
        val activity = home()
        val forgot = open(activity, ForgotPasswordFragment())
        forgot.type(R.id.etUsername, "nobody")
        forgot.click(R.id.btnSubmit)
        // "nobody" is neither a phone nor an e-mail, so the field shows the enter-correct-username
        // error.
        assertEquals(activity.getString(R.string.enter_correct_username), forgot.requireViewById<EditText>(R.id.etUsername).error.toString())

        forgot.type(R.id.etUsername, newPhone)
        forgot.click(R.id.btnSubmit)
        // A well-formed phone with no account is refused by the server, and no code is kept for
        // it.
        toastShown("No account has this phone number or e-mail.")
        assertNull(backend.server.smsCode(newPhone))
    }

    /** Logs the seeded account in with its password and opens PasswordFragment(OLD_AND_NEW). */
    private fun changePassword(activity: LaunchActivity): View {
        logIn(open(activity, LoginFragment()), USER_PHONE, password)
        waitFor { activity.supportFragmentManager.fragments.last() as? HomeFragment }
        // setValues with OLD_AND_NEW makes the screen ask for the old password too.
        return open(activity, PasswordFragment().apply { setValues(USER_PHONE, NewPasswordReason.OLD_AND_NEW) })
    }

    @Test
    fun j7_oldAndNewPasswordChangesThePassword() {
        val activity = home()
        val change = changePassword(activity)
        change.type(R.id.etOldPassword, password)
        change.type(R.id.etNewPassword, "new-secret")
        change.type(R.id.etConfirmPassword, "new-secret")
        change.click(R.id.btnUpdate)

        // The screen closes once the change is saved; from then on the server accepts only the new
        // password.
        waitFor { activity.supportFragmentManager.fragments.takeIf { f -> f.none { it is PasswordFragment } } }
        assertTrue(passwordLogsIn(USER_PHONE, "new-secret"))
        assertFalse(passwordLogsIn(USER_PHONE, password))
    }

    @Test
    fun j7_wrongOldPasswordOrAnUnmatchedNewOneIsRefused() {
        val activity = home()
        val change = changePassword(activity)
        change.type(R.id.etOldPassword, password)
        change.type(R.id.etNewPassword, "new-secret")
        change.type(R.id.etConfirmPassword, "other-secret")
        change.click(R.id.btnUpdate)
        // A mismatched confirmation is caught on the form, and no update request is sent.
        assertEquals(activity.getString(R.string.passwords_do_not_match), change.requireViewById<EditText>(R.id.etConfirmPassword).error.toString())
        assertTrue(backend.callsTo("/api/User/UpdatePassword").isEmpty())

        change.type(R.id.etOldPassword, "wrong-password")
        change.type(R.id.etConfirmPassword, "new-secret")
        change.click(R.id.btnUpdate)
        // A wrong old password is refused by the server; the screen stays open and the seeded
        // password still works.
        toastShown("The user name or password is wrong.")
        assertTrue(activity.supportFragmentManager.fragments.any { it is PasswordFragment })
        assertTrue(passwordLogsIn(USER_PHONE, password))
    }

    private fun openedPage(activity: LaunchActivity): String {
        // Links open outside the app, so the page shows up as the next started ACTION_VIEW intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun j10_termsAndPrivacyLinksOpenTheirPages() {
        val activity = home()
        // For a user who is not logged in, the vehicles button shows the login dialog with its
        // terms link.
        activity.requireViewById<View>(R.id.ibtnVehicles).performClick()
        shownDialog<LoginSignUpDialog>(activity).click(R.id.tvTerms)
        // The EN part follows the device language, which is not Danish here.
        assertEquals("https://media.legal-docs.example/EULA/App/EN/terms_of_service.html", openedPage(activity))

        open(activity, LoginFragment()).click(R.id.btnSignUp)
        top<SignUpFragment>(activity).click(R.id.tvPrivacy)
        assertEquals("https://media.app-docs.example/EULA/App/EN/privacy_policy.html", openedPage(activity))
    }

    @Test
    fun j10_termsScreenLoadsItsPageInTheWebView() {
        val url = "https://media.app-docs.example/EULA/App/EN/terms_of_service.html"
        val terms = open(home(), TermsServicesFragment().setDetails(url))
        // The shadow WebView records the last URL loaded into the terms view.
        assertEquals(url, shadowOf(terms.requireViewById<WebView>(R.id.wvGdpr)).lastLoadedUrl)
    }

    /** The seeded account logs in from the menu and opens its profile for editing. */
    private fun editProfile(activity: LaunchActivity, phone: String = USER_PHONE): View {
        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        // From the menu, tvLogout leads into the SMS login dialog, where the phone and its code
        // from the backend sign the account in.
        activity.requireViewById<View>(R.id.tvLogout).performClick()
        enterSmsCode(sendPhoneInLoginDialog(activity, backend, phone), backend.server.smsCode(phone))
        loggedInAs(phone)
        activity.requireViewById<View>(R.id.ibtnProfile).performClick()
        val profile = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ProfileBottomSheet>().firstOrNull()?.view }
        // Waits until the edit link is enabled before clicking it; the click opens the sign-up
        // form, reused here for editing.
        waitFor { profile.requireViewById<View>(R.id.tvEditProfile).takeIf { it.isEnabled } }.performClick()
        return top<SignUpFragment>(activity)
    }

    @Test
    fun j58_editedProfileIsSaved() {
        val activity = home()
        val form = editProfile(activity)
        // The form is prefilled from the account, whose first name is Ida.
        assertEquals("Ida", form.requireViewById<EditText>(R.id.etFirstName).text.toString())
        form.type(R.id.etFirstName, "Ida Marie")
        form.click(R.id.btnSignUp)

        waitFor { activity.supportFragmentManager.fragments.takeIf { f -> f.none { it is SignUpFragment } } }
        assertEquals("Ida Marie", profileOnServer().get("firstName").asString)
    }

    @Test
    fun j58_newPhoneIsSavedOnceItsCodeIsChecked() {
        val activity = home()
        val form = editProfile(activity)
        form.type(R.id.etPhoneNumber, newPhone)
        form.click(R.id.btnSignUp)
        val pin = top<PincodeFragment>(activity)
        // A changed phone must be confirmed with a PIN before any profile update is sent.
        assertTrue(backend.callsTo("/api/User/UpdateProfile").isEmpty())
        pin.type(R.id.pinView, backend.server.smsCode(newPhone))
        pin.click(R.id.btnContinue)

        waitFor { activity.supportFragmentManager.fragments.takeIf { f -> f.none { it is PincodeFragment || it is SignUpFragment } } }
        // Once the code is confirmed, the app holds a token for the new phone and the server
        // stores it.
        loggedInAs(newPhone)
        assertEquals(newPhone, profileOnServer().get("phoneNumber").asString)
    }

    @Test
    fun j58_profileWithoutAPhoneIsNotSaved() {
        val activity = home()
        val form = editProfile(activity)
        form.type(R.id.etPhoneNumber, "")
        form.click(R.id.btnSignUp)

        // An empty phone marks its label in the accent colour, and nothing is sent.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), form.requireViewById<TextView>(R.id.tvPhoneNumber).currentTextColor)
        assertTrue(activity.supportFragmentManager.fragments.any { it is SignUpFragment })
        assertTrue(backend.callsTo("/api/User/UpdateProfile").isEmpty())
    }

    /** A seeded account without an e-mail. */
    private val phoneWithoutEmail = "+4530303030"

    @Test
    fun j59_missingEmailIsAskedForBeforeAddingAnArea() {
        val activity = home()
        activity.requireViewById<View>(R.id.ibtnAreas).performClick()
        enterSmsCode(sendPhoneInLoginDialog(activity, backend, phoneWithoutEmail), backend.server.smsCode(phoneWithoutEmail))
        val areas = shownDialog<AreasDialog>(activity).requireViewById<RecyclerView>(R.id.rcvAreas)
        // The second row of the areas list holds the add button this test uses.
        waitFor { areas.findViewHolderForAdapterPosition(1)?.itemView }.click(R.id.btnAddArea)

        // An account without an e-mail is asked for one before the area is added.
        val dialog = shownDialog<EmailDialog>(activity)
        dialog.type(R.id.etEmailAddress, "ole@")
        dialog.click(R.id.btnContinue)
        // "ole@" has no domain, so the dialog refuses it and saves nothing.
        assertEquals(activity.getString(R.string.enter_a_valid_email), dialog.requireViewById<EditText>(R.id.etEmailAddress).error.toString())
        dialog.type(R.id.etEmailAddress, "ole@example.com")
        dialog.click(R.id.btnContinue)

        waitFor { activity.supportFragmentManager.fragments.takeIf { f -> f.none { it is EmailDialog } } }
        // The valid address closes the dialog and is saved on the server.
        assertEquals("ole@example.com", profileOnServer().get("email").asString)
    }
}
