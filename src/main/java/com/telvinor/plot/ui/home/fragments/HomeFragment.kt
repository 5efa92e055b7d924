/*
 * Runs the home screen: a map centred on the user, on which private parking areas and public areas
 * near the camera are loaded, searched and reserved. initGui wires the buttons and asks for the
 * map, and onMapReady then requests location permission, sets the map listeners and binds the Rx
 * streams. Each time the camera settles, its centre either feeds lastLocation, which reloads both
 * area lists, or is tested against the area polygons to open a reservation path. parkingList,
 * publicAreasList, activitiesDto and the two loading flags are shared across these callbacks.
 * googleMap must be set by onMapReady before any map-dependent method runs.
 */
package com.telvinor.plot.ui.home.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.maps.android.PolyUtil
import com.telvinor.plot.LaunchActivity
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.databinding.FragmentHomeBinding
import com.telvinor.plot.interfaces.IOnItemClicked
import com.telvinor.plot.models.ActivitiesCountDto
import com.telvinor.plot.models.ActivitiesDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.models.PlacesDto
import com.telvinor.plot.models.PredictionDto
import com.telvinor.plot.models.eventbus.ReservationUpdated
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.publicarea.PublicAreaDto
import com.telvinor.plot.ui.FirebaseEventManager
import com.telvinor.plot.ui.activity.ActivityFixedDialog
import com.telvinor.plot.ui.activity.EndParkingDialog
import com.telvinor.plot.ui.activity.RouteFragment
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.home.AreaDetails
import com.telvinor.plot.ui.home.adapters.GooglePlacesAdapter
import com.telvinor.plot.ui.home.viewmodels.HomeFragVM
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.misc.ProgressDialog
import com.telvinor.plot.ui.multiparking.MultiParkingFragment
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.profile.ProfileBottomSheet
import com.telvinor.plot.ui.reservation.HeadsUpDialog
import com.telvinor.plot.ui.reservation.ReservationFragment
import com.telvinor.plot.ui.reservation.areanotavailable.AreaNotAvailableDialog
import com.telvinor.plot.ui.support.SupportBottomSheet
import com.telvinor.plot.ui.updates.UpdatesBottomSheet
import com.telvinor.plot.ui.updates.dialogs.NewsDetailsDialog
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.animationUtils.CircularRevealAnim
import com.telvinor.plot.utils.rx.AppSchedulerProvider
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.BitmapGenerator
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.bottom_menu_more.*
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.include_google_search_address.*
import kotlinx.android.synthetic.main.include_main_menu.*
import kotlinx.android.synthetic.main.include_public_area_details.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives the map through OnMapReadyCallback, edits to etAddress through TextWatcher, and taps on
 * address list rows through IOnItemClicked.
 */
class HomeFragment : BaseFragment<HomeFragVM, FragmentHomeBinding>()
    , OnMapReadyCallback, TextWatcher, IOnItemClicked {

    /**
     * Assigned in initGui; the included layouts incAreaDetails, incPublicArea and incActivity are
     * reached through it.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Set only in onMapReady, so every method that reads the camera or adds markers depends on the
     * map being ready first.
     */
    internal lateinit var googleMap: GoogleMap
    /**
     * Details of the private area fetched by the last first tap; a second tap while incAreaDetails
     * is visible reuses them to move on to reservation.
     */
    private var privateParkingArea: ParkingAreaDetailsDto? = null
    /**
     * Taken from LaunchActivity in initGui and connected in onStart; onActivityResult fetches it
     * again if it is still unset.
     */
    internal lateinit var googleApiClient: GoogleApiClient
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set from the fused provider's last known location in locationUpdates.
     */
    var currentLocation: Location? = null
    /**
     * Set to the tapped location each time showAreaDetails passes its zoom check.
     */
    var currentLatLng: LatLng? = null
    /**
     * When true at the moment permission is granted, the map is cleared, the payment and vehicle
     * dialogs are opened, and the flag is reset to false.
     */
    var isFromSignUp = false
    /**
     * True after Dexter reports that a rationale is due; while it stays true, onResume does not
     * load or redraw activities.
     */
    private var isPermissionRationale = false

    /**
     * Zoom threshold: below 15 the reservation and detail panels refuse to open, camera moves show
     * cv_zoom_level, and camera idle does not reload areas.
     */
    private val ZOOM_LEVEL = 15F;
    /**
     * Builds the view model through the factory on each call and stores it in homeFragVM, so each
     * call to getViewModel replaces the field.
     */
    override fun getViewModel(): HomeFragVM {
        homeFragVM = ViewModelProviderFactory.getHomeFragmentVM(this)
        return homeFragVM;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home;
    }

    override fun initGui(binding: FragmentHomeBinding?) {
        // The non-null assertion throws if the base class passes a null binding.
        this.binding = binding!!

        // The tag selects the search mode: 0 searches addresses and 1 searches area codes.
        // afterTextChanged and onItemClicked both branch on it.
        etAddress.tag = 0
        btn_locate.setOnClickListener {
            requestPermission(true)
        }
        tvInvite.setOnClickListener(InviteClickListener(this));
        ibtnProfile.setOnClickListener {
            setUserVisibleHint(false)
            ProfileBottomSheet().apply { show(this@HomeFragment.requireFragmentManager(), tag)}
        }
        ibtnActivity.setOnClickListener(ActivityClickListener(this))
        // Toggles the more menu. It first refreshes the login label and hides both area panels so
        // only one overlay stays open.
        ibtnMore.setOnClickListener {
            setLoginLogoutOption()
            incPublicArea.visibility = View.INVISIBLE
            incAreaDetails.visibility = View.INVISIBLE

            setUserVisibleHint(false)

            // When the menu is already visible, true is passed so the reveal animation hides it;
            // otherwise it shows it.
            var isToHide = bottomMenuMore.visibility == View.VISIBLE
            CircularRevealAnim().revealShow(bottomMenuMore, isToHide)

            // A count of 3 shows "3 " followed by the localized new label; a count of 0 leaves the
            // label empty.
            if (homeFragVM.getNewNewsCount() != 0) {
                tvNewNews.text = "${homeFragVM.getNewNewsCount()} ${StringUtil.get(R.string.new_str)}"
            } else {
                tvNewNews.text = ""
            }
        }
        ibtnAreas.setOnClickListener(AreasClickListener(this));
        ibtnVehicles.setOnClickListener(VehiclesClickListener(this))
        tvLogout.setOnClickListener(LogoutClickListener(this))

        etAddress.addTextChangedListener(this)
        // Toggles the search panel with a reveal animation and closes the more menu, the public
        // area panel and the private area details.
        ibtnLocation.setOnClickListener {
            val isToHide = incGoogleSearch.visibility == View.VISIBLE
            CircularRevealAnim().revealShow(incGoogleSearch, isToHide, 2)
            bottomMenuMore.visibility = View.INVISIBLE
            incPublicArea.visibility = View.INVISIBLE
            AreaDetails(binding.incAreaDetails).hide()
        }
        // The adapter and this fragment share listAddresses, which is changed in place and
        // followed by notifyDataSetChanged.
        adapter = GooglePlacesAdapter(listAddresses, this)
        rcvAddresses.adapter = adapter

        // Clearing the text fires afterTextChanged, which hides the list because the length is at
        // most 2. Setting the tag back to 0 returns the box to address mode.
        btnClose.setOnClickListener {
            etAddress.setText("");
            clearAddresses()
            etAddress.tag = 0

            etAddress.hint = getString(R.string.search_by_address)
            grpSearchAddress.visibility = View.GONE
            grpSearch.visibility = View.VISIBLE
            hideKeyboard()
        }

        tvUpdates.setOnClickListener {
            bottomMenuMore.visibility = View.INVISIBLE;
            UpdatesBottomSheet().apply {
                show(this@HomeFragment.requireFragmentManager(), "javaClass")
            }
            hideMoreMenu()
        }
        tvMyAreas.setOnClickListener {
            bottomMenuMore.visibility = View.INVISIBLE;
            AreasDialog().show(fragmentManager)
        }
        tvSupport.setOnClickListener {
            bottomMenuMore.visibility = View.INVISIBLE;
            SupportBottomSheet().apply {
                show(this@HomeFragment.requireFragmentManager(), "javaClass")
            }
            hideMoreMenu()
        }
        tvSettings.setOnClickListener(SettingsClickListener(this))
        tvProfile.setOnClickListener(ProfileClickListener(this))

        // The car pin is one more tap target for the same action as the reserve button.
        mapCarPin.setOnClickListener {
            ibtnReserve.performClick()
        }
        ibtnReserve.setOnClickListener {
            makeReservation()
        }

        btnSearchAddress.setOnClickListener {
            searchAddress()
        }
        btnSearchAreaCode.setOnClickListener {
            searchCode()
        }
        ivSearchAddress.setOnClickListener {
            searchAddress()
        }
        ivSearchCode.setOnClickListener {
            searchCode()
        }

        // The activity!! cast throws if the fragment is hosted by anything other than
        // LaunchActivity.
        googleApiClient = (activity!! as LaunchActivity).iWantGoogleApiClient()
        // The map is requested asynchronously, and the rest of the map setup continues in
        // onMapReady.
        initMaps();

        setLoginLogoutOption()
    }

    /**
     * Called again each time the more menu opens, so the label follows any login or logout that
     * happened since initGui.
     */
    private fun setLoginLogoutOption() {
        if (getViewModel().dataRepository.isUserLoggedIn()) {
            tvLogout.text = getString(R.string.logout)
        } else {
            tvLogout.text = getString(R.string.login)
        }
    }

    internal fun hideMoreMenu() {
        bottomMenuMore.visibility = View.INVISIBLE;
    }

    /**
     * Switches the box to address mode: tag 0, capitalised text input, and the input group shown
     * in place of the search buttons.
     */
    private fun searchAddress() {
        etAddress.tag = 0
        etAddress.hint = getString(R.string.search_by_address)

        etAddress.requestFocus()
        etAddress.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        grpSearch.visibility = View.GONE
        grpSearchAddress.visibility = View.VISIBLE
    }

    /**
     * Switches the box to code mode: tag 1 and numeric input, which afterTextChanged parses as an
     * Int.
     */
    private fun searchCode() {
        etAddress.tag = 1
        etAddress.hint = getString(R.string.search_by_code)
        etAddress.requestFocus()
        etAddress.inputType = InputType.TYPE_CLASS_NUMBER
        grpSearchAddress.visibility = View.VISIBLE
        grpSearch.visibility = View.GONE
    }

    /**
     * Checks both location permissions through Dexter. onMapReady calls this with the default
     * false, and the locate button passes true so a due rationale opens PermissionDialog.
     */
    private fun requestPermission(fromLocationButton: Boolean = false) {
        Dexter.withActivity(requireActivity())
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // Location updates start only when every requested permission is granted;
                        // a partial grant or a denial does nothing here.
                        if (report?.areAllPermissionsGranted()!!) {
                            isPermissionRationale = false
                            if (isFromSignUp) {
                                googleMap.clear()
                                PaymentsDialog().show(fragmentManager)
                                VehiclesDialog().show(fragmentManager)
                                isFromSignUp = false
                            }
                            locationUpdates()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        isPermissionRationale = true
                        // Cancelling the token ends the pending request, so the system prompt is
                        // not shown from this path.
                        token?.cancelPermissionRequest()
                        if (fromLocationButton) {
                            // Showing a dialog needs the fragment manager, which is only available
                            // while the fragment is attached.
                            if (!isAdded) return

                            try {
                                PermissionDialog().show(requireFragmentManager(), "PermissionDialog")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }).check()
    }

    /**
     * One dialog instance is kept for the whole fragment, so its isAdded check in gotoReservation
     * stops it from being shown twice.
     */
    private val areaNotAvailableDialog = AreaNotAvailableDialog()

    /**
     * Hides rlActivity if it is visible; otherwise shows it only when isToShowActivityPopOver is
     * true. Each animation is posted 200 ms later on the current thread's looper.
     */
    fun showHideActiveReservation() {

        if (rlActivity.visibility == View.VISIBLE) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    CircularRevealAnim().revealShow(rlActivity, true, 2)
                }
            }, 200)
        } else {
            if (isToShowActivityPopOver()) {
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        CircularRevealAnim().revealShow(rlActivity, false, 2)
                    }
                }, 200)
            }
        }
    }

    /**
     * Finds the area under the camera centre. Private areas are checked first and public polygons
     * second, and the first polygon that contains the centre wins. If nothing matches and the call
     * came from a tap, the heads-up dialog opens, after login when needed.
     */
    internal fun makeReservation(fromCameraIdle: Boolean = false) {
        hideMoreMenu()
        val lat = googleMap.cameraPosition.target.latitude
        val lng = googleMap.cameraPosition.target.longitude
        val latLon = LatLng(lat, lng)
        var selectedPrivateArea: ParkingArea? = null
        var selectedPublicAreaDto: PublicAreaDto? = null

        if (parkingList.size > 0) {
            for (area in parkingList) {
                val latLonList = ArrayList<LatLng>()
                area.getParkingAreaPolygon()!!.forEach {
                    val lat = it.latitude
                    val lon = it.longitude
                    latLonList.add(LatLng(lat, lon))
                }

                // With geodesic set to false, PolyUtil treats the polygon edges as rhumb lines
                // when testing the point.
                if (PolyUtil.containsLocation(latLon, latLonList, false)) {
                    selectedPrivateArea = area
                    // Returning on the first hit means overlapping areas resolve in parkingList
                    // order.
                    gotoReservation(latLon, selectedPrivateArea)
                    return
                }
            }
        }
        if (publicAreasList.size > 0) {
            for (area in publicAreasList) {
                for (polygon in area.polygons!!) {
                    val latLonList = ArrayList<LatLng>()
                    for (coordinate in polygon!!.coordinates!!) {
                        val lat = coordinate!!.latitude!!
                        val lon = coordinate.longitude!!
                        latLonList.add(LatLng(lat, lon))
                    }
                    if (PolyUtil.containsLocation(latLon, latLonList, false)) {
                        selectedPublicAreaDto = area
                        // selectedPrivateArea is always null here, because a private match would
                        // already have returned.
                        gotoReservation(latLon, selectedPrivateArea, selectedPublicAreaDto)
                        return
                    }
                }
            }
        }

        // Camera idle calls this with true, so a settled camera outside any area never opens
        // dialogs.
        if (!fromCameraIdle) {
            if (getViewModel().dataRepository.isUserLoggedIn()) {
                showHeadsUpDialog()
            } else {
                // The shared login dialog keeps one callback, and this call replaces whatever an
                // earlier flow had set.
                loginSignUpDialog.setCallback(object : LoginSignUpDialog.IOnLoginSuccess {
                    override fun onLoginSuccess() {
                        showHeadsUpDialog()
                    }
                })
                loginSignUpDialog.show(requireFragmentManager())
            }
        }
    }

    /**
     * Passes the current camera centre as the spot for the heads-up dialog.
     */
    private fun showHeadsUpDialog() {
        val headsUpDialog = HeadsUpDialog()
        val lat = googleMap.cameraPosition.target.latitude
        val lng = googleMap.cameraPosition.target.longitude
        val latLon = LatLng(lat, lng)
        headsUpDialog.setLocation(latLon)
        headsUpDialog.show(fragmentManager)
    }

    /**
     * The fused client is created here. onStop checks that it is initialized because it can run
     * before the map setup.
     */
    private fun initMaps() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!);

        // The cast throws if R.id.map is missing from the child fragment manager.
        val mapFragment = childFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Each subject is debounced by 300 ms, so only text left unchanged for 300 ms triggers a
     * request. Typing "Main" quickly sends one query, not four. The switchMap to Observable.just
     * passes each value through unchanged.
     */
    private fun bindSearch() {
        disposeBag.add(searchByAddress
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AppSchedulerProvider.ui())
                .observeOn(AppSchedulerProvider.ui())
                .switchMap { searchText -> Observable.just(searchText) }
                .subscribe { string ->
                    loadFilteredAddresses(string)
                }
        )

        disposeBag.add(searchByCode
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AppSchedulerProvider.ui())
                .observeOn(AppSchedulerProvider.ui())
                .switchMap { searchCode -> Observable.just(searchCode) }
                .subscribe { string ->
                    loadAreaByCode(string)
                }
        )
    }

    /**
     * Reloads areas when the camera centre changes. distinct drops any value equal to an earlier
     * one, and the filter drops the 0,0 seed of lastLocation, so startup triggers no load.
     */
    private fun bindAreaChangeListenerOnMapCameraChange() {
        val disposable = lastLocation
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinct()
                .filter { location ->
                    location.latitude != 0.0 && location.longitude != 0.0
                }
                .subscribeOn(AppSchedulerProvider.ui())
                .observeOn(AppSchedulerProvider.ui())
                .subscribe { location ->
                    googleMap.clear()
                    allMarkers.clear()
                    // The loader goes up before both requests start, and each response clears its
                    // own flag.
                    showLoader()
                    getParkingAreas(location)
                    getPublicParkingAreas(location)
                }
        disposeBag.add(disposable)
    }

    /**
     * The result goes to ParkingAreasObserver with this fragment. Each call adds a new observer,
     * bound to the fragment's lifecycle.
     */
    private fun getParkingAreas(location: Location) {
        homeFragVM.getAllParkingAreas(location.latitude, location.longitude)
                .observe(this, ParkingAreasObserver(this))
    }

    /**
     * Nothing in this class sets this flag to false. Because it is internal, other code in the
     * module can clear it, and stopLoader stays idle until that happens.
     */
    internal var stillLoadingPrivateAreas: Boolean = true
    private var stillLoadingPublicAreas: Boolean = true

    /**
     * Acts only once both requests have answered: it restores the reserve icon, makes the button
     * clickable again, hides the progress bar and restarts the ripple.
     */
    internal fun stopLoader() {
        if (!stillLoadingPrivateAreas && !stillLoadingPublicAreas) {
            ibtnReserve.setImageResource(R.drawable.ic_main)
            ibtnReserve.setClickable(true)
            pbLoadingAreas.visibility = View.GONE
            ripple.startRipple()
        }
    }

    /**
     * Mirrors stopLoader. Both flags are set to true and the reserve button is disabled until both
     * area lists arrive.
     */
    private fun showLoader() {
        ripple.stopRipple()
        ibtnReserve.setImageResource(R.drawable.ic_main_bg)
        stillLoadingPrivateAreas = true
        stillLoadingPublicAreas = true
        ibtnReserve.setClickable(false)
        pbLoadingAreas.visibility = View.VISIBLE
    }

    /**
     * Matches a marker to an area by exact double equality of its coordinates and returns the
     * first match, or null.
     */
    private fun getPrivateAreaFromMarker(marker: Marker): ParkingArea? {
        for (area in parkingList) {
            if (area.getLatitude() == marker.position.latitude && area.getLongitude() == marker.position.longitude) {
                return area
            }
        }
        return null
    }

    /**
     * Works in two steps. The first tap on an area shows its details panel, and a tap while that
     * panel is visible goes on to reservation, through login if needed. Main areas open
     * MultiParkingFragment directly. Nothing happens below ZOOM_LEVEL.
     */
    private fun gotoReservation(latLon: LatLng, selectedPrivateArea: ParkingArea? = null, selectedPublicAreaDto: PublicAreaDto? = null) {

        if (googleMap.cameraPosition.zoom < ZOOM_LEVEL) {
            return
        }

        if (selectedPrivateArea != null && selectedPrivateArea.isMainArea()) {
            setUserVisibleHint(false)

            val multiParkingFragment = MultiParkingFragment()
            multiParkingFragment.setArea(selectedPrivateArea)
            fragmentUtils.addFragment(multiParkingFragment)
            return
        }

        // The cached-details and public branches finish the progress dialog at once; the fetch
        // branch finishes it inside its observer.
        ProgressDialog.showProgress(fragmentManager!!)
        if (selectedPrivateArea != null) {
            if (incAreaDetails.visibility == View.VISIBLE
                    && privateParkingArea != null) {

                if (!getViewModel().dataRepository.isUserLoggedIn()) {
                    loginSignUpDialog.setCallback(object : LoginSignUpDialog.IOnLoginSuccess {
                        override fun onLoginSuccess() {
                            incAreaDetails.visibility = View.INVISIBLE
                            tryToGotoReservationFragment(latLon, privateParkingArea)
                        }
                    })
                    loginSignUpDialog.show(fragmentManager)
                } else {
                    incAreaDetails.visibility = View.INVISIBLE
                    tryToGotoReservationFragment(latLon, privateParkingArea)
                    // Cleared only in the logged-in branch, because the login callback reads
                    // privateParkingArea later and needs it to still be set.
                    privateParkingArea = null
                }
                ProgressDialog.finishProgress()
            } else {
                // Reset before the fetch so details from a previously tapped area cannot be
                // reused.
                privateParkingArea = null
                homeFragVM.getParkingAreaDetails(selectedPrivateArea.getId()!!).observe(this, object : Observer<ParkingAreaDetailsDto?> {
                    override fun onChanged(areaDto: ParkingAreaDetailsDto?) {
                        privateParkingArea = areaDto
                        if (areaDto != null) {
                            // Availability comes from the list entry selectedPrivateArea, not from
                            // the fetched details; the fetched details only decide whether
                            // anything is shown.
                            if (selectedPrivateArea.isActive() && selectedPrivateArea.isAvailableNow()) {
                                if (incAreaDetails.visibility != View.VISIBLE) {
                                    showAreaDetails(latLon, areaDto)
                                }
                            } else {
                                try {
                                    if (!areaNotAvailableDialog.isAdded) {
                                        areaNotAvailableDialog.setParkingArea(selectedPrivateArea, latLon)
                                        // showNow commits synchronously, so isAdded is already
                                        // true for the next check.
                                        areaNotAvailableDialog.showNow(fragmentManager!!, "")
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        ProgressDialog.finishProgress()
                    }
                })
            }

        } else if (selectedPublicAreaDto != null) {
            ProgressDialog.finishProgress()

            // As with private areas, only a tap made while the public panel is open moves on to
            // reservation.
            if (incPublicArea.visibility == View.VISIBLE) {
                if (!getViewModel().dataRepository.isUserLoggedIn()) {
                    loginSignUpDialog.setCallback(object : LoginSignUpDialog.IOnLoginSuccess {
                        override fun onLoginSuccess() {
                            incPublicArea.visibility = View.INVISIBLE
                            tryToGotoReservationFragment(latLon, null, selectedPublicAreaDto)
                        }
                    })
                    loginSignUpDialog.show(fragmentManager)
                } else {
                    incPublicArea.visibility = View.INVISIBLE
                    tryToGotoReservationFragment(latLon, null, selectedPublicAreaDto)
                }
            } else {
                showPublicAreaDialog(selectedPublicAreaDto)
            }
        }
    }

    /**
     * Loads the profile. A profile with no vehicles opens VehiclesDialog, one with no payments
     * opens PaymentsDialog, and otherwise the reservation screen opens. Private details win when
     * both areas are given; any response that is not a ProfileDto only closes the progress dialog.
     */
    private fun tryToGotoReservationFragment(latLon: LatLng, parkingAreaDetailsDto: ParkingAreaDetailsDto? = null, selectedPublicAreaDto: PublicAreaDto? = null) {
        setUserVisibleHint(false)
        ProgressDialog.showProgress(fragmentManager!!)
        homeFragVM.getProfile().observe(this, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                if (data is ProfileDto) {
                    if (data.vehicles.isNullOrEmpty()) {
                        VehiclesDialog().show(fragmentManager)
                    } else if (data.payments.isNullOrEmpty()) {
                        PaymentsDialog().show(fragmentManager)
                    } else {
                        if (parkingAreaDetailsDto != null) {
                            gotoPrivateAreaFragment(latLon, parkingAreaDetailsDto)
                        } else {
                            // The non-null assertion relies on callers passing either private
                            // details or a public area.
                            gotoPublicAreaFragment(latLon, selectedPublicAreaDto!!)
                        }
                    }
                }
                ProgressDialog.finishProgress()
            }
        })
    }

    private fun gotoPrivateAreaFragment(latLng: LatLng, parkingAreaDetailsDto: ParkingAreaDetailsDto) {
        val reservationFrag = ReservationFragment()
        // The private path passes false as the first argument, and gotoPublicAreaFragment passes
        // true together with the public area.
        reservationFrag.setDetails(false, parkingAreaDetailsDto.id, latLng, parkingAreaDetailsDto)
        fragmentUtils.addFragment(reservationFrag)
    }

    private fun gotoPublicAreaFragment(latLng: LatLng, selectedPublicAreaDto: PublicAreaDto) {
        val reservationFrag = ReservationFragment()
        reservationFrag.setDetails(true, selectedPublicAreaDto.id, latLng, null, selectedPublicAreaDto)
        fragmentUtils.addFragment(reservationFrag)
    }

    /**
     * Stores the map and requests permission without the rationale dialog. It then sets the click,
     * marker and camera listeners and rebinds the Rx streams.
     */
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map!!
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        requestPermission()

        googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                bottomMenuMore.visibility = View.INVISIBLE
                hideKeyboard()

                incPublicArea.visibility = View.INVISIBLE
                AreaDetails(binding.incAreaDetails).hide()
            }
        })
        googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // A marker that matches a private area animates the camera to that area. Otherwise
                // the first matching current vehicle reservation from activitiesDto opens
                // EndParkingDialog.
                marker?.let {
                    getPrivateAreaFromMarker(marker)?.let { area ->
                        LocationUtils.navigateCamera(LatLng(area.getLatitude(), area.getLongitude()), googleMap, CameraCancelableCallback());
                    } ?: kotlin.run {
                        activitiesDto!!.myVehiclesReservations.first {
                            it.latitude == marker.position.latitude || it.longitude == marker.position.latitude
                        }.let { raw ->
                            EndParkingDialog().apply {
                                parkingMarkersList.add(marker)
                                setVehicleItem(raw)
                            }.show(fragmentManager)
                        }
                    }
                }
                // Returning true consumes the click, so the map skips its default centring and
                // info window.
                return true
            }
        })

        // clear disposes the earlier subscriptions but keeps the bag usable, so a repeated
        // onMapReady does not stack duplicate streams.
        disposeBag.clear()
        bindSearch()
        bindAreaChangeListenerOnMapCameraChange()
        // Rebuilds a Location from the camera target. A large enough move reloads the areas;
        // otherwise the centre is tested for an area with makeReservation(true). In both cases the
        // public price label is refreshed.
        googleMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                Log.e("TAG", "==camera idle==" + googleMap.cameraPosition.target);
                val cameraUpdatedLocation = Location("locations")
                cameraUpdatedLocation.latitude = googleMap.cameraPosition.target.latitude
                cameraUpdatedLocation.longitude = googleMap.cameraPosition.target.longitude
                // reload areas only after moving more than 1 km while zoomed in enough
                if (lastLocation.value?.distanceTo(cameraUpdatedLocation) ?: 0.0f > 1000 && googleMap.cameraPosition.zoom >= ZOOM_LEVEL) {
                    lastLocation.onNext(cameraUpdatedLocation)
                } else {
                    makeReservation(true)
                }
                checkForPublicArea()

                bottomMenuMore.visibility = View.INVISIBLE
            }
        })
        googleMap.isTrafficEnabled = false
        // Any camera move hides both area panels, and the zoom hint shows while the zoom is below
        // ZOOM_LEVEL.
        googleMap.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                incAreaDetails.visibility = View.INVISIBLE
                incPublicArea.visibility = View.INVISIBLE

                if (googleMap.cameraPosition.zoom < ZOOM_LEVEL) {
                    if (cv_zoom_level.visibility == View.INVISIBLE) {
                        cv_zoom_level.visibility = View.VISIBLE
                    }
                } else {
                    cv_zoom_level.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Hides the price, then returns if the camera centre lies in a private area. Otherwise the
     * first public polygon that contains the centre shows its currentPrice to two decimals, so
     * 12.5 shows as "12.50 kr.", with the separator set by the default locale.
     */
    private fun checkForPublicArea() {
        binding.incPublicArea.tvPrice.visibility = View.INVISIBLE
        if (parkingList.size > 0) {
            for (area in parkingList) {
                val latLonList = ArrayList<LatLng>()
                area.getParkingAreaPolygon()!!.forEach {
                    // The polygon points are nullable here, so each one is asserted non-null.
                    val lat = it!!.latitude
                    val lon = it.longitude
                    latLonList.add(LatLng(lat, lon))
                }
                val lat = googleMap.cameraPosition.target.latitude
                val lng = googleMap.cameraPosition.target.longitude
                val latLon = LatLng(lat, lng)
                if (PolyUtil.containsLocation(latLon, latLonList, false)) {
                    return
                }
            }
        }

        if (publicAreasList.size > 0) {
            for (area in publicAreasList) {
                // Null polygon lists and null coordinate lists are skipped. A polygon with no
                // coordinates yields an empty list, which PolyUtil reports as containing no point.
                if (area.polygons != null) {
                    for (polygon in area.polygons) {
                        val latLonList = ArrayList<LatLng>()
                        if (polygon!!.coordinates != null) {
                            for (coordinate in polygon.coordinates!!) {
                                val lat = coordinate!!.latitude!!
                                val lon = coordinate.longitude!!
                                latLonList.add(LatLng(lat, lon))
                            }
                        }
                        val currentLat = googleMap.cameraPosition.target.latitude
                        val currentLng = googleMap.cameraPosition.target.longitude
                        val currentLatLng = LatLng(currentLat, currentLng)
                        if (PolyUtil.containsLocation(currentLatLng, latLonList, false)) {

                            area.currentPrice?.let {
                                binding.incPublicArea.tvPrice.visibility = View.VISIBLE
                                binding.incPublicArea.tvPrice.text = String.format("%.2f", area.currentPrice) + " kr."
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaced as a whole by each public-area response and read by makeReservation and
     * checkForPublicArea.
     */
    private var publicAreasList = ArrayList<PublicAreaDto>()

    /**
     * Every response clears the public flag and calls stopLoader, even one that is not a list, so
     * a failed request still releases the public half of the loader.
     */
    private fun getPublicParkingAreas(location: Location) {
        homeFragVM.getPublicAreas(location.latitude, location.longitude).observe(this, object : Observer<Any?> {
            override fun onChanged(areas: Any?) {
                stillLoadingPublicAreas = false
                stopLoader()

                if (areas is ArrayList<*>) {
                    // The cast is unchecked; each element is assumed to be a PublicAreaDto.
                    publicAreasList = areas as ArrayList<PublicAreaDto>
                    checkForPublicArea()
                }
            }
        })
    }

    /**
     * Stops below ZOOM_LEVEL, records the tapped location in currentLatLng, and hands the details
     * to AreaDetails for display.
     */
    private fun showAreaDetails(location: LatLng, selectedPrivateArea: ParkingAreaDetailsDto) {
        if (googleMap.cameraPosition.zoom < ZOOM_LEVEL) {
            return
        }

        val lat = location.latitude
        val lng = location.longitude
        currentLatLng = LatLng(lat, lng)

        AreaDetails(binding.incAreaDetails).show(this, homeFragVM, selectedPrivateArea, fragmentUtils)
    }

    /**
     * Fills and shows the public area panel for the area under the camera and wires its route and
     * rules buttons. Nothing happens below ZOOM_LEVEL.
     */
    private fun showPublicAreaDialog(selectedPublicAreaDto: PublicAreaDto?) {
        if (googleMap.cameraPosition.zoom < ZOOM_LEVEL) {
            return
        }

        val lat = googleMap.cameraPosition.target.latitude
        val lng = googleMap.cameraPosition.target.longitude
        val latLng = LatLng(lat, lng)
        // Overwrites the name on the same object held in publicAreasList, using the
        // reverse-geocoded address of the camera centre.
        selectedPublicAreaDto!!.name = LocationUtils.getAddressFromReverseGeoCode(context!!, latLng)

        incPublicArea.visibility = View.VISIBLE

        // The icon is looked up by name: a payment language of "XX" gives "ic_xx_kk". The
        // lowercasing uses the default locale.
        binding.incPublicArea.ivKk.setImageDrawable(
                getDrawable(context!!, "ic_${LocaleUtil.getPaymentLang().toLowerCase()}_kk")
        )

        binding.incPublicArea.areaDto = selectedPublicAreaDto
        binding.incPublicArea.btnPublicRoute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The camera centre is read again at click time, so the route follows wherever the
                // map was moved after the panel opened.
                val lat = googleMap.cameraPosition.target.latitude
                val lng = googleMap.cameraPosition.target.longitude
                val latLng = LatLng(lat, lng)
                val routeFragment = RouteFragment()
                routeFragment.setLocation(latLng, false, true)
                fragmentUtils.addFragment(routeFragment);
            }
        })
        binding.incPublicArea.btnPInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val newsDialog = NewsDetailsDialog();
                val nesDto = NewsDto().apply {
                    headline = StringUtil.get(R.string.general_parking_rules)
                    // Non-empty slots text is followed by two newlines, then one more newline and
                    // the rules. Slots "A" gives "A\n\n\n" plus the rules; empty slots give "\n"
                    // plus the rules.
                    article = (if (!TextUtils.isEmpty(selectedPublicAreaDto.slots)) "${selectedPublicAreaDto.slots}" + "\n\n" else "") + "\n" + getString(R.string.parking_rules_points)
                }

                newsDialog.setNesDto(nesDto);

                newsDialog.show(fragmentManager)
            }
        })
    }

    /**
     * The missing-permission lint is suppressed; the permission callback reaches this method only
     * after every permission is granted. It enables the my-location layer without its button and
     * centres the camera on the last known location, if there is one. It then starts high-accuracy
     * updates.
     */
    @SuppressLint("MissingPermission")
    internal fun locationUpdates() {
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = false

        fusedLocationClient.lastLocation
                .addOnSuccessListener { location : Location? ->
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        LocationUtils.initCamera(activity!!, latLng, googleMap);
                        currentLocation = location;
                    }
                }

        // Requests an update every 10 s and accepts them as often as every 5 s.
        val mLocationRequest = LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
        client = LocationServices.getSettingsClient(activity!!)
        // The settings check is stored in task, but nothing here attaches a listener to it.
        task = client.checkLocationSettings(builder.build())

        // locationCallback only calls super, so these updates never move the camera; onStop
        // removes them.
        fusedLocationClient.requestLocationUpdates(mLocationRequest,
                locationCallback,
                Looper.getMainLooper()
        )
    }

    /**
     * Handles only REQUEST_CHECK_SETTINGS, which is 0; on RESULT_OK it restarts location updates
     * once the API client is connected. Every other request code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.d("onActivityResult", "onActivityResult");
            if (resultCode == Activity.RESULT_OK) {
                LocationSettingsStates.fromIntent(data)
                if (!::googleApiClient.isInitialized) {
                    googleApiClient = (activity!! as LaunchActivity).iWantGoogleApiClient()
                }
                if (googleApiClient.isConnected()) {
                    // Waits one second without blocking the thread that delivered the result,
                    // before location updates restart.
                    Handler(Looper.getMainLooper()).postDelayed({
                        locationUpdates()
                    }, 1000)
                } else {
                    // When not yet connected, the client connects and
                    // HomeFragmentConnectionCallbacks, which is given this fragment, is registered
                    // for the connection.
                    googleApiClient.connect()
                    googleApiClient.registerConnectionCallbacks(HomeFragmentConnectionCallbacks(this))
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Holds the search and area-reload subscriptions made in onMapReady.
     */
    private var disposeBag = CompositeDisposable();

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each edit shows the list area and empties it. More than 2 characters feed the subject for
     * the current mode: "ab" hides the list, while "abc" searches. In code mode, non-digits or a
     * value past Int range such as "99999999999" throw NumberFormatException, which is caught, so
     * no search runs.
     */
    override fun afterTextChanged(s: Editable?) {

        viewSeprator.visibility = View.VISIBLE
        rcvAddresses.visibility = View.VISIBLE
        clearAddresses()
        if (s!!.length > 2) {
            if (etAddress.tag == 0) {
                searchByAddress.onNext(s.toString())
            } else {
                try {
                    searchByCode.onNext(s.toString().toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            hideViews()
        }
    }

    /**
     * Any response other than an ErrorDto is cast to a list of ParkingArea. Each area is wrapped
     * in a PredictionDto so that onItemClicked can move the camera to it in code mode.
     */
    private fun loadAreaByCode(code: Int) {
        homeFragVM.getParkingAreasByCode(code).observe(this, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                if (data !is ErrorDto) {
                    listAddresses.clear();
                    rcvAddresses.visibility = View.VISIBLE
                    val list = data as ArrayList<ParkingArea>
                    list.forEach {
                        listAddresses.add(PredictionDto().apply {
                            this.parkingArea = it
                        })
                    }
                    adapter.notifyDataSetChanged()
                    firebaseEventManager.searchAreaCode(code)
                }
            }
        })
    }

    /**
     * The search text is URL-encoded as UTF-8, and the language is fixed to English. Only a
     * non-empty predictions list replaces the rows; an empty one leaves the list as
     * afterTextChanged cleared it.
     */
    fun loadFilteredAddresses(searchText: String) {
        val queries: HashMap<String, String> = HashMap<String, String>()
        queries.put("input", URLEncoder.encode(searchText, "utf8"))
        queries.put("language", "en")
        queries.put("key", getString(R.string.google_maps_key))

        homeFragVM.getGoogleAddresses(queries).observe(this, object : Observer<PlacesDto?> {
            override fun onChanged(addresses: PlacesDto?) {

                addresses?.let {
                    if (!addresses.predictions!!.isEmpty()) {
                        rcvAddresses.visibility = View.VISIBLE

                        listAddresses.clear();

                        listAddresses.addAll(addresses.predictions!!)

                        adapter.notifyDataSetChanged()

                        firebaseEventManager.searchPosition(searchText)
                    }
                }
            }
        })
    }

    /**
     * The text watcher is removed while the chosen description is written, so that text does not
     * start a new search; then it is added back.
     */
    override fun onItemClicked(binding: ViewDataBinding, position: Int) {
        hideKeyboard()

        val item = adapter.getItemAtPosition(position)
        hideViews()
        etAddress.removeTextChangedListener(this)
        etAddress.setText(item.description)
        etAddress.addTextChangedListener(this)
        clearAddresses()

        if (etAddress.tag == 0) {
            // Resolves the place id to coordinates before moving the camera; a null result moves
            // the camera to 0,0.
            LocationUtils.getLatLongOfPlace(item.placeId) {
                LocationUtils.navigateCamera(LatLng(it?.latitude ?: 0.0, it?.longitude
                        ?: 0.0), googleMap)
            }
        } else {
            val latLng = LatLng(item.parkingArea.getLatitude(), item.parkingArea.getLongitude())
            LocationUtils.navigateCamera(latLng, googleMap)
        }
    }

    private fun hideViews() {
        viewSeprator.visibility = View.GONE
        rcvAddresses.visibility = View.GONE
    }

    private fun clearAddresses() {
        listAddresses.clear();
        adapter.notifyDataSetChanged()
    }

    /**
     * Loads activities if none are cached, or redraws the cached ones, unless a permission
     * rationale is pending. Opens the updates sheet when the repository's news flag is set.
     */
    override fun onResume() {
        super.onResume()

        if (!isPermissionRationale) {
            if (activitiesDto == null) {
                getActivities("onResume")
            } else {
                updateActivities(activitiesDto!!)
            }
        }

        homeFragVM.registerNotification()
        if (AppDataRepository().getGoToNewsSection()) {
            UpdatesBottomSheet().show(requireFragmentManager(), "javaClass")
        }
    }

    private var activitiesDto: ActivitiesDto? = null

    /**
     * Hides the fixed activity panel whenever the fragment pauses.
     */
    override fun onPause() {
        setUserVisibleHint(false)
        super.onPause()
        ActivityFixedDialog.hide()
    }

    private fun getActivityCount() {
        homeFragVM.getActivitiesCount().observe(this, object : Observer<ActivitiesCountDto?> {
            override fun onChanged(activityDto: ActivitiesCountDto?) {
                activityDto?.let {
                    if (it.activityCount!! > 0) {
                        tvActivityCount.visibility = View.VISIBLE
                        tvActivityCount.text = "${activityDto.activityCount}"
                    } else {
                        tvActivityCount.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Logs where the request came from and removes the parked-car markers from the map before
     * fetching. A response of type ActivitiesDto is cached and then drawn.
     */
    internal fun getActivities(fromWhere: String) {
        FirebaseEventManager(requireContext()).logGetActivities(fromWhere)

        parkingMarkersList.forEach {
            it.remove()
        }

        homeFragVM.getActivities().observe(this, object : Observer<Any?> {
            override fun onChanged(dto: Any?) {
                if (dto is ActivitiesDto) {
                    activitiesDto = dto
                    updateActivities(dto)
                }
            }
        })
    }

    /**
     * The badge shows the sum of the four reservation lists: 1, 2, 0 and 1 give "4". With more
     * than one current vehicle reservation the fixed panel gets no item and true; with exactly one
     * it gets that reservation; with none it hides. One car pin is added for each current vehicle
     * reservation.
     */
    private fun updateActivities(result: ActivitiesDto) {
        tvActivityCount.visibility = View.VISIBLE
        val activityCount = result.myParkingAreasReservations.size + result.myVehiclesReservations.size + result.myVehiclesFutureReservations.size + result.myParkingAreasFutureReservations.size
        if (result.myVehiclesReservations.size > 1) {
            ActivityFixedDialog.show(binding.incActivity, null, fragmentUtils, requireFragmentManager(), true)
        } else if (result.myVehiclesReservations.size == 1) {
            ActivityFixedDialog.show(binding.incActivity, result.myVehiclesReservations[0], fragmentUtils, requireFragmentManager(), false)
        } else {
            ActivityFixedDialog.hide()
        }
        if (activityCount > 0) {
            tvActivityCount.visibility = View.VISIBLE
            tvActivityCount.text = "${activityCount}"
        } else {
            tvActivityCount.visibility = View.GONE
        }

        result.myVehiclesReservations.forEach { item ->
            LatLng(item.latitude, item.longitude).also { latLng ->
                val view = layoutInflater.inflate(R.layout.marker_view_car_parked_pin, null)
                val icon = BitmapGenerator.fromView(view)
                LocationUtils.addMarker(googleMap, latLng, icon).also { marker ->
                    marker?.let {
                        parkingMarkersList.add(it)
                    }
                }
            }
        }
    }

    /**
     * Car pins for current vehicle reservations; getActivities removes them from the map before
     * the next fetch.
     */
    private var parkingMarkersList = ArrayList<Marker>()

    /**
     * Delivered on the main thread, and only between onStart and onStop, when this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateActivitiesEventReceived(reservationUpdated: ReservationUpdated) {
        ActivityFixedDialog.hide()
        getActivities(reservationUpdated.fromWhere)
    }


    /**
     * Registers for reservation events. It reads googleApiClient, so initGui must have assigned it
     * before the fragment starts.
     */
    override fun onStart() {
        super.onStart()

        EventBus.getDefault().register(this)
        if (!googleApiClient.isConnected()) googleApiClient.connect()
    }

    /**
     * Stops the location updates only if the fused client was ever created.
     */
    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)

        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Both are assigned in locationUpdates.
     */
    lateinit var client: SettingsClient
    lateinit var task: Task<LocationSettingsResponse>

    /**
     * getIdentifier returns 0 for an unknown name, and fetching resource id 0 throws
     * Resources.NotFoundException.
     */
    private fun getDrawable(context: Context, name: String): Drawable {
        val resourceId = context.resources.getIdentifier(name, "drawable", context.packageName);
        return ContextCompat.getDrawable(requireContext(), resourceId)!!
    }

    /**
     * Emptied on each area reload, alongside map.clear.
     */
    var allMarkers = ArrayList<Marker>()
    /**
     * Nothing in this class adds to it; it is read for polygon hit tests and marker lookups.
     */
    internal var parkingList = ArrayList<ParkingArea>()

    /**
     * Seeded with a 0,0 Location, which the reload filter drops. The first camera idle at zoom 15
     * or more measures far from 0,0, so it triggers the first load.
     */
    private val lastLocation = BehaviorSubject.createDefault(Location("locations"));
    var listAddresses = ArrayList<PredictionDto>()

    /**
     * PublishSubjects drop values sent before bindSearch subscribes in onMapReady, so typing
     * before the map is ready starts no search.
     */
    private val searchByAddress = PublishSubject.create<String>()
    private val searchByCode = PublishSubject.create<Int>()

    /**
     * One login dialog is shared by every flow, and each flow replaces its callback before showing
     * it.
     */
    internal val loginSignUpDialog = LoginSignUpDialog()

    lateinit var adapter: GooglePlacesAdapter

    lateinit var homeFragVM : HomeFragVM

    /**
     * Only passes results to super, so location updates have no effect in this fragment.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
        }
    }

    companion object {
        val REQUEST_CHECK_SETTINGS = 0
    }

    /**
     * True when there is at least one current parking-area reservation or vehicle reservation. The
     * elvis operator binds tighter than >=, so a null activitiesDto counts as 0 and gives false.
     */
    private fun isToShowActivityPopOver(): Boolean {
        return (activitiesDto?.myParkingAreasReservations?.size ?: 0 >= 1)
                || activitiesDto?.myVehiclesReservations?.size ?: 0 >= 1
    }
}
