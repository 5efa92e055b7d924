/*
 * Robolectric tests of the account's own areas. They cover opening the areas dialog from three
 * entry points, switching an area's active state, and the four-step management pager for new and
 * existing areas. They also exercise the places search, the time and price pickers, uploading and
 * removing documents, and free-admission vehicles. A shadow Geocoder answers any address with one
 * fixed point, so a new area's position can be checked. The helpers build on each other:
 * areasAfterLogin opens the list after login, editOwnArea and newArea start from it, and
 * freeAdmissionTyped starts from editOwnArea. Assertions read the backend's server JSON (profile,
 * parkingArea, areaDetails), the calls it recorded, and the profile held by AppDataRepository.
 */
package com.telvinor.plot

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.suke.widget.SwitchButton
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.ui.area.AreaGuideFragment
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.area.management.AreaManageFragment
import com.telvinor.plot.ui.area.management.step1.AreaManageStep1Fragment
import com.telvinor.plot.ui.area.management.step2.AreaManageStep2Fragment
import com.telvinor.plot.ui.area.management.step3.AreaManageStep3Fragment
import com.telvinor.plot.ui.area.management.step4.AreaManageStep4Fragment
import com.telvinor.plot.ui.home.fragments.FullScreenImageFragment
import com.telvinor.plot.ui.profile.ProfileBottomSheet
import com.telvinor.plot.ui.vehicles.CustomAlertDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import java.util.Locale

/** Where the phone's geocoder places the address a new area is given. */
const val NEW_AREA_LAT = 55.6728
/**
 * Paired with NEW_AREA_LAT for the geocoder's answer; the tests only assert the latitude.
 */
const val NEW_AREA_LNG = 12.5650

/** Plays the phone's geocoder: it finds every address at the new area's spot. */
@Implements(Geocoder::class)
class PhoneGeocoder {
    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(listOf(Address(Locale.US).apply {
            setAddressLine(0, name)
            latitude = NEW_AREA_LAT
            longitude = NEW_AREA_LNG
        }))
    }

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

/** J32–J40: the account's own areas, switching them on and off, adding and editing them in four steps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class AreasTest {
    @get:Rule
    val backend = Backend()

    /**
     * Unlike the first-match helper in AreaCardsTest, this takes the last fragment of type T, the
     * one added most recently when several exist.
     */
    private inline fun <reified T : Fragment> shown(activity: LaunchActivity): View =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.view }

    /**
     * Does not scroll: it only finds rows that are already laid out.
     */
    private fun row(list: RecyclerView, position: Int): View =
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }

    /** The seeded owner taps the areas button on the home map and logs in at the gate. */
    private fun areasAfterLogin(): Pair<LaunchActivity, RecyclerView> {
        val activity = homeOnThePhone()
        activity.requireViewById<View>(R.id.ibtnAreas).performClick()
        backend.logIn(activity)
        return activity to areasList(activity)
    }

    /** The list of the areas dialog, once the profile's areas are in it. */
    private fun areasList(activity: LaunchActivity): RecyclerView {
        val list = shownDialog<AreasDialog>(activity).requireViewById<RecyclerView>(R.id.rcvAreas)
        // Rows keep arriving after the dialog opens; the list is returned only once it holds at
        // least four rows.
        waitFor { list.adapter!!.itemCount.takeIf { it >= 4 } }
        return list
    }

    /**
     * The management screen's ViewPager holds the four steps, at indexes 0 to 3.
     */
    private fun pager(manage: View) = manage.requireViewById<ViewPager>(R.id.viewpager)

    /** The owner opens the management of the seeded area a5 from its row; it opens on step 2. */
    private fun editOwnArea(): Pair<LaunchActivity, View> {
        val (activity, list) = areasAfterLogin()
        // Row 1 is area a5, the seeded own area, and carries its edit button.
        row(list, 1).requireViewById<View>(R.id.tvEdit).performClick()
        val manage = shown<AreaManageFragment>(activity)
        // In edit mode the pager opens at index 1 (step 2) and must be visible before the test
        // goes on.
        waitFor { pager(manage).takeIf { it.currentItem == 1 && it.visibility == View.VISIBLE } }
        return activity to manage
    }

    /** The owner adds an area: the guide, then the first of the four steps. */
    private fun newArea(): Pair<LaunchActivity, View> {
        val (activity, list) = areasAfterLogin()
        // Row 2 carries the button that adds an area.
        row(list, 2).requireViewById<View>(R.id.btnAddArea).performClick()
        shown<AreaGuideFragment>(activity).requireViewById<View>(R.id.btnStart).performClick()
        return activity to shown<AreaManageFragment>(activity)
    }

    /**
     * Finds a5 in the server profile's myAreas array; first throws NoSuchElementException if no
     * entry has that id.
     */
    private fun a5() = backend.server.profile(USER_PHONE)["myAreas"].asJsonArray.first { it.asJsonObject["id"].asString == "a5" }.asJsonObject

    private fun settings() = backend.server.areaDetails("a5")["settings"].asJsonObject

    /**
     * Depth-first search returning the first EditText under the view, or null if there is none. It
     * reaches the price dialog's input without knowing its id.
     */
    private fun editTextIn(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editTextIn(group.getChildAt(it)) } }

    /**
     * Only a dialog that is still showing counts, so one that was already dismissed is not picked
     * up.
     */
    private fun latestAlert() = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    @Test
    fun j32_areasDialogListsTheAccountsOwnAreasFromEachOpener() {
        val (activity, list) = areasAfterLogin()
        assertEquals("Ida's Driveway", row(list, 1).requireViewById<TextView>(R.id.textView8).text.toString())
        val profile = backend.server.profile(USER_PHONE)
        // The count label adds the permit areas to the own areas.
        val count = profile["myAreas"].asJsonArray.size() + profile["permitAreas"].asJsonArray.size()
        assertEquals("$count", shownDialog<AreasDialog>(activity).requireViewById<TextView>(R.id.tvAreaCount).text.toString())
        // The local profile must hold exactly one own area with id a5; single() throws on zero or
        // more than one.
        assertEquals("a5", AppDataRepository().userProfile!!.myAreas!!.single().id)

        shownDialog<AreasDialog>(activity).requireViewById<View>(R.id.btnCancel).performClick()
        // Second opener: the more menu's My areas entry.
        activity.requireViewById<View>(R.id.ibtnMore).performClick()
        activity.requireViewById<View>(R.id.tvMyAreas).performClick()
        assertEquals("Ida's Driveway", row(areasList(activity), 1).requireViewById<TextView>(R.id.textView8).text.toString())

        shownDialog<AreasDialog>(activity).requireViewById<View>(R.id.btnCancel).performClick()
        // Third opener: the areas icon in the profile sheet.
        activity.requireViewById<View>(R.id.ibtnProfile).performClick()
        shown<ProfileBottomSheet>(activity).requireViewById<View>(R.id.ivAreas).performClick()
        assertEquals("Ida's Driveway", row(areasList(activity), 1).requireViewById<TextView>(R.id.textView8).text.toString())
    }

    @Test
    fun j33_switchingAnAreaOffSavesItOnTheServerAndInRealm() {
        val (_, list) = areasAfterLogin()
        val status = row(list, 1).requireViewById<SwitchButton>(R.id.sbStatus)
        assertTrue(status.isChecked)
        // toggle flips the switch from whatever state it is in; its argument is not the new state,
        // since j37 and j38 use the same call to switch settings on.
        status.toggle(false)

        // The change must reach the profile entry, the map's parking area and the local profile,
        // in that order of checks.
        waitFor { a5()["isActive"].asBoolean.takeIf { !it } }
        assertFalse(backend.server.parkingArea("a5")["isActive"].asBoolean)
        waitFor { AppDataRepository().userProfile!!.myAreas!!.single().takeIf { !it.isActive } }
        assertFalse(row(list, 1).requireViewById<SwitchButton>(R.id.sbStatus).isChecked)
    }

    @Test
    fun j33_anAreaUnderApprovalCannotBeSwitched() {
        // Status 1 is set on the server before login, so the loaded profile already has the area
        // in the state this test treats as under approval.
        a5().addProperty("status", 1)
        val (activity, list) = areasAfterLogin()
        row(list, 1).requireViewById<SwitchButton>(R.id.sbStatus).toggle(false)

        val message = activity.getString(R.string.your_area_is_under_processing)
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == message } }
        // The refused switch must return to checked, and no status update may reach the server.
        waitFor { row(list, 1).requireViewById<SwitchButton>(R.id.sbStatus).takeIf { it.isChecked } }
        assertTrue(backend.callsTo("/api/Space/UpdateAreaStatus").isEmpty())
    }

    @Test
    fun j34_addAreaLeadsThroughTheGuideToTheFirstOfFourSteps() {
        val (activity, manage) = newArea()
        assertTrue(activity.supportFragmentManager.fragments.none { it is AreaGuideFragment || it is AreasDialog })
        assertEquals(4, pager(manage).adapter!!.count)
        assertEquals(0, pager(manage).currentItem)
        assertEquals(View.VISIBLE, manage.requireViewById<View>(R.id.groupHeaderNew).visibility)
        // The continue button doubles as the progress label and starts at 0 of 4.
        assertEquals("0/4 steps completed", manage.requireViewById<TextView>(R.id.btnContinue).text.toString())
        assertEquals("", shown<AreaManageStep1Fragment>(activity).requireViewById<EditText>(R.id.etName).text.toString())
    }

    @Test
    fun j35_editingAnAreaLoadsItsDetailsAndSavesTheStep() {
        val (activity, manage) = editOwnArea()
        // Opening the edit loads the details of a5 from the server.
        assertEquals("a5", backend.callsTo("/api/Space/GetAreaDetails").last().params["areaId"])
        assertEquals(View.VISIBLE, manage.requireViewById<View>(R.id.groupHeaderEdit).visibility)
        // ivStepA jumps straight to step 1 without passing through the other steps.
        manage.requireViewById<View>(R.id.ivStepA).performClick()
        val step1 = shown<AreaManageStep1Fragment>(activity)
        val name = step1.requireViewById<EditText>(R.id.etName)
        assertEquals("Ida's Driveway", name.text.toString())
        // The second payment field shows the account number stored for the area.
        assertEquals("0012345678", step1.requireViewById<EditText>(R.id.etPayment2).text.toString())

        name.setText("Ida's Garden")
        // In edit mode, continue saves the step and closes the management screen; the new name
        // must then appear in both the profile and the map area.
        manage.requireViewById<View>(R.id.btnContinue).performClick()
        waitFor { activity.supportFragmentManager.fragments.none { it is AreaManageFragment }.takeIf { it } }
        assertEquals("Ida's Garden", a5()["name"].asString)
        assertEquals("Ida's Garden", backend.server.parkingArea("a5")["name"].asString)
    }

    @Test
    fun j36_firstStepOfANewAreaSavesItWhereTheAddressLies() {
        val (activity, manage) = newArea()
        val step1 = shown<AreaManageStep1Fragment>(activity)
        step1.requireViewById<EditText>(R.id.etName).setText("Back Yard")
        step1.requireViewById<EditText>(R.id.etLots).setText("3")
        step1.requireViewById<EditText>(R.id.etPrice).setText("20")
        step1.requireViewById<EditText>(R.id.etConditions).setText("Use the side gate.")
        step1.requireViewById<EditText>(R.id.etPayment1).setText("1551")
        step1.requireViewById<EditText>(R.id.etPayment2).setText("0099887766")
        step1.requireViewById<View>(R.id.tvParkingTypeSelector).performClick()
        (latestAlert() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals(activity.getString(R.string.commercial), step1.requireViewById<TextView>(R.id.tvParkingTypeSelector).text.toString())

        step1.requireViewById<View>(R.id.tvAddress).performClick()
        // The address field starts the places autocomplete for a result; the test builds that
        // activity from the same intent.
        val search = shadowOf(activity).nextStartedActivityForResult
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, search.intent).setup().get()
        // The autocomplete screen's form has its text field as child 0 and its submit view as
        // child 1.
        val form = places.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("Studiestraede 9, Copenhagen")
        form.getChildAt(1).performClick()
        waitFor { places.isFinishing.takeIf { it } }
        // The finished activity's result code and intent are handed back as the result of the
        // original request.
        shadowOf(activity).receiveResult(search.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        assertEquals("Studiestraede 9, Copenhagen", step1.requireViewById<TextView>(R.id.tvAddress).text.toString())
        val map = activity.supportFragmentManager.fragments.filterIsInstance<AreaManageStep1Fragment>().last().googleMap!!
        // The step's map is centred on the geocoder's fixed latitude.
        assertEquals(NEW_AREA_LAT, map.cameraPosition.target.latitude, 1e-9)

        manage.requireViewById<View>(R.id.btnContinue).performClick()
        // For a new area, continue moves on to step 2 (index 1) instead of closing.
        waitFor { pager(manage).takeIf { it.currentItem == 1 } }
        val added = backend.server.profile(USER_PHONE)["myAreas"].asJsonArray.last().asJsonObject
        assertEquals("Back Yard", added["name"].asString)
        // A new area is saved with status 1; its type 1 is the same index as the parking type
        // picked above.
        assertEquals(1, added["status"].asInt)
        assertEquals(1, added["type"].asInt)
        val onMap = backend.server.parkingArea(added["id"].asString)
        assertEquals(NEW_AREA_LAT, onMap["latitude"].asDouble, 1e-9)
        // The typed price 20 becomes the map area's current price.
        assertEquals(20.0, onMap["currentPrice"].asDouble, 1e-9)
        assertEquals("0099887766", backend.server.areaDetails(added["id"].asString)["accountNo"].asString)
    }

    @Test
    fun j36_firstStepRefusesToGoOnWithAFieldMissing() {
        val (activity, manage) = newArea()
        val step1 = shown<AreaManageStep1Fragment>(activity)
        step1.requireViewById<EditText>(R.id.etLots).setText("3")
        // "." is not a valid price, while "3" is a valid number of lots.
        step1.requireViewById<EditText>(R.id.etPrice).setText(".")
        manage.requireViewById<View>(R.id.btnContinue).performClick()

        val error = activity.getColor(R.color.colorAccent)
        // Invalid fields are marked by turning their labels to the accent colour: price, the empty
        // name and the missing address, but not lots.
        assertEquals(error, step1.requireViewById<TextView>(R.id.tvPrice).currentTextColor)
        assertEquals(error, step1.requireViewById<TextView>(R.id.tvName).currentTextColor)
        assertEquals(error, step1.requireViewById<TextView>(R.id.tvAddressTitle).currentTextColor)
        assertTrue(step1.requireViewById<TextView>(R.id.tvLots).currentTextColor != error)
        // The pager stays on step 1, and AddArea is never called.
        assertEquals(0, pager(manage).currentItem)
        assertTrue(backend.callsTo("/api/Space/AddArea").isEmpty())
    }

    @Test
    fun j37_weeklyAvailabilityWithItsTimeAndPriceIsSaved() {
        val (activity, manage) = editOwnArea()
        val step2 = shown<AreaManageStep2Fragment>(activity)
        // Turns the weekly schedule on; the server setting has to become true before the day rows
        // are used.
        step2.requireViewById<SwitchButton>(R.id.sbSetWeeklySchedule).toggle(false)
        waitFor { settings()["isWeeklySheduleEnable"].asBoolean.takeIf { it } }
        val monday = step2.requireViewById<View>(R.id.includeMon0)
        monday.requireViewById<SwitchButton>(R.id.sbActive).toggle(false)
        // Switching Monday's first row on reveals its second row.
        assertEquals(View.VISIBLE, step2.requireViewById<View>(R.id.includeMon1).visibility)

        monday.requireViewById<View>(R.id.tvStart).performClick()
        val picker = latestAlert() as TimePickerDialog
        // 7:30 from the picker is shown as "07:30".
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { monday.requireViewById<TextView>(R.id.tvStart).text.toString().takeIf { it == "07:30" } }
        monday.requireViewById<View>(R.id.tvPrice).performClick()
        val priceDialog = latestAlert() as AlertDialog
        // A decimal comma is accepted: "15,50" is shown as "15.50" and stored as 15.5.
        editTextIn(priceDialog.window!!.decorView)!!.setText("15,50")
        priceDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { monday.requireViewById<TextView>(R.id.tvPrice).text.toString().takeIf { it == "15.50" } }

        manage.requireViewById<View>(R.id.btnContinue).performClick()
        waitFor { activity.supportFragmentManager.fragments.none { it is AreaManageFragment }.takeIf { it } }
        // The saved slot is availabilities[0], then masterSlot[0], then availabilitySlot.
        val slot = backend.server.areaDetails("a5")["availabilities"].asJsonArray[0].asJsonObject["masterSlot"].asJsonArray[0]
            .asJsonObject["availabilitySlot"].asJsonObject
        assertEquals("07:30:00", slot["startTime"].asString)
        // The end time was not touched, so it keeps its previous value of 14:00.
        assertEquals("14:00:00", slot["endTime"].asString)
        assertEquals(15.5, slot["price"].asDouble, 1e-9)
        assertTrue(slot["isActive"].asBoolean)
    }

    @Test
    fun j38_featureSwitchesChangeTheAreasSettings() {
        val (activity, _) = editOwnArea()
        val step2 = shown<AreaManageStep2Fragment>(activity)
        val switches = mapOf(
            R.id.sbElectricalChargingPossible to "isElectricChargingEnable",
            R.id.sbVehiclesHeavyAllowed to "isVehicleWeightEnable",
            R.id.sbSetWeeklySchedule to "isWeeklySheduleEnable",
            R.id.sbWhiteUserFeature to "isWhiteUserFeatureAvailable",
            R.id.sbSetOwnerNotification to "isActiveForAreaNotification"
        )
        // Each switch waits for its own setting on the server before the next is toggled, so the
        // updates are checked one at a time.
        for ((id, setting) in switches) {
            step2.requireViewById<SwitchButton>(id).toggle(false)
            waitFor { settings()[setting].asBoolean.takeIf { it } }
        }
        // Free admission is not among these switches and stays off.
        assertFalse(settings()["isFreeAdmisionEnable"].asBoolean)
        // With the weekly schedule on, the schedule section is visible.
        assertEquals(View.VISIBLE, step2.requireViewById<View>(R.id.llSchedule).visibility)
        assertTrue(switches.keys.all { step2.requireViewById<SwitchButton>(it).isChecked })
    }

    @Test
    fun j39_documentIsPickedUploadedShownFullScreenAndRemoved() {
        // The permissions are granted up front, so the upload goes straight to the picker without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (activity, manage) = editOwnArea()
        manage.requireViewById<View>(R.id.ivStepC).performClick()
        val step3 = shown<AreaManageStep3Fragment>(activity)
        step3.requireViewById<View>(R.id.btnUploadDoc).performClick()

        // The upload asks for content through ACTION_GET_CONTENT.
        val gallery = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val picture = File(activity.cacheDir, "deed.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        // The picker's result is handed back as RESULT_OK with the cache file's Uri.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val docs = step3.requireViewById<RecyclerView>(R.id.rcvDocs)
        val doc = row(docs, 0)
        // Uploaded files are listed under the document group of type 1.
        val group = backend.server.areaDetails("a5")["documents"].asJsonArray.first { it.asJsonObject["type"].asInt == 1 }.asJsonObject
        val url = group["documentDetails"].asJsonArray.single().asJsonObject["url"].asString
        // The URL the server stored must return exactly the bytes that were picked.
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())

        doc.requireViewById<View>(R.id.ivDoc).performClick()
        val fullScreen = shown<FullScreenImageFragment>(activity)
        // Tapping the thumbnail shows that one document full screen.
        assertEquals(1, fullScreen.requireViewById<RecyclerView>(R.id.rcvImages).adapter!!.itemCount)

        doc.requireViewById<View>(R.id.ivDelete).performClick()
        (latestAlert() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { docs.adapter!!.itemCount.takeIf { it == 0 } }
        assertEquals(0, group["documentDetails"].asJsonArray.size())
        // After removal, only FileNotFoundException counts as success; a successful read fails the
        // test.
        try {
            URL(url).readBytes()
            throw AssertionError("the removed file is still served")
        } catch (expected: FileNotFoundException) {
        }
    }

    @Test
    fun j39_documentsStepNeedsADocumentToGoOn() {
        val (activity, manage) = editOwnArea()
        manage.requireViewById<View>(R.id.ivStepC).performClick()
        shown<AreaManageStep3Fragment>(activity)
        manage.requireViewById<View>(R.id.btnContinue).performClick()

        val message = activity.getString(R.string.at_least_one_document_needed)
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it == message } }
        // The pager stays on step 3 (index 2).
        assertEquals(2, pager(manage).currentItem)
    }

    /**
     * The owner opens step 4 of area a5, switches free admission on and adds a row with this
     * plate; returns the list of vehicles.
     */
    private fun freeAdmissionTyped(plate: String): Triple<LaunchActivity, View, RecyclerView> {
        val (activity, manage) = editOwnArea()
        manage.requireViewById<View>(R.id.ivStepD).performClick()
        val step4 = shown<AreaManageStep4Fragment>(activity)
        // Free admission is switched on, and its list appears only after the server setting is
        // true.
        step4.requireViewById<SwitchButton>(R.id.sbFreeAdmission).toggle(false)
        waitFor { settings()["isFreeAdmisionEnable"].asBoolean.takeIf { it } }
        val list = step4.requireViewById<RecyclerView>(R.id.rcvFreeAdmission)
        waitFor { list.takeIf { it.visibility == View.VISIBLE } }

        // Row 1 holds the add button; tapping it turns that position into an editable vehicle row,
        // found by its etRegNo field.
        row(list, 1).requireViewById<View>(R.id.btnAddFreeAdmission).performClick()
        val vehicle = waitFor { list.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { it.findViewById<View>(R.id.etRegNo) != null } }
        vehicle.requireViewById<EditText>(R.id.etRegNo).setText(plate)
        return Triple(activity, manage, list)
    }

    /** Confirms the plate the register knows as a Volvo V60. */
    private fun confirmVolvo(activity: LaunchActivity) = waitFor {
        // The plate's confirmation dialog is told apart from other dialogs by the vehicle
        // description the register returns.
        shownDialog<CustomAlertDialog>(activity).takeIf { it.requireViewById<TextView>(R.id.tvDescription).text.contains("Volvo V60") }
    }.requireViewById<View>(R.id.btnYes).performClick()

    @Test
    fun j40_freeAdmissionVehiclesAreAddedEditedAndRemoved() {
        val (activity, _, list) = freeAdmissionTyped("CD67890")
        // The tick saves the row only after the register's vehicle is confirmed.
        row(list, 1).requireViewById<View>(R.id.ivTick).performClick()
        confirmVolvo(activity)
        val freeAdmissions = backend.server.areaDetails("a5")["freeAdmissions"].asJsonArray
        waitFor { freeAdmissions.singleOrNull()?.asJsonObject?.takeIf { it["registrationNumber"].asString == "CD67890" } }
        // A saved row shows the cross icon used to remove it.
        val saved = waitFor { row(list, 1).takeIf { it.requireViewById<View>(R.id.ivCross).visibility == View.VISIBLE } }

        saved.requireViewById<EditText>(R.id.etName).setText("Gardener")
        saved.requireViewById<View>(R.id.ivTick).performClick()
        // Editing a saved row goes through UpdateFreeAdmision; the test waits for a 200 answer,
        // and the plate stays the same.
        waitFor { backend.callsTo("/api/Space/UpdateFreeAdmision").firstOrNull { it.status == 200 } }
        assertEquals("CD67890", row(list, 1).requireViewById<EditText>(R.id.etRegNo).text.toString())

        row(list, 1).requireViewById<View>(R.id.ivCross).performClick()
        shownDialog<CustomAlertDialog>(activity).requireViewById<View>(R.id.btnYes).performClick()
        // Removing the vehicle brings the list back to two rows, and the server list becomes
        // empty.
        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(0, freeAdmissions.size())
    }

    @Test
    fun j40_continuingWithAnUnsavedVehicleOffersToSaveItFirst() {
        val (activity, manage, _) = freeAdmissionTyped("CD67890")
        // Continuing while a typed vehicle is unsaved asks first whether to save it, and the pager
        // stays on step 4 (index 3).
        manage.requireViewById<View>(R.id.btnContinue).performClick()
        val save = waitFor {
            shownDialog<CustomAlertDialog>(activity).takeIf { it.requireViewById<TextView>(R.id.tvTitle).text == activity.getString(R.string.do_you_want_to_save_the_car) }
        }
        assertEquals(3, pager(manage).currentItem)
        // Agreeing to save leads through the same vehicle confirmation as the tick, and the
        // vehicle is then stored without leaving step 4.
        save.requireViewById<View>(R.id.btnYes).performClick()
        confirmVolvo(activity)

        val freeAdmissions = backend.server.areaDetails("a5")["freeAdmissions"].asJsonArray
        waitFor { freeAdmissions.singleOrNull()?.asJsonObject?.takeIf { it["registrationNumber"].asString == "CD67890" } }
        assertEquals(3, pager(manage).currentItem)
    }
}
