/*
 * Shows a map with a driving route from the device's current position to a parking location passed
 * in through setLocation. Control runs from initGui to initMaps, which loads the map
 * asynchronously. onMapReady then checks the location permission, asking for it if needed, and
 * calls locationUpdates. A location result there leads to getRoute, whose listener callbacks come
 * back to this class. onRoutingSuccess draws the routes and two markers and fits the camera.
 * parkingLocation must be set before any fix arrives, and location updates are removed in onPause
 * and onStop.
 */
package com.telvinor.plot.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentRouteBinding
import com.telvinor.plot.databinding.MarkerViewBinding
import com.telvinor.plot.ui.activity.viewmodels.RouteFragmentVM
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.IHandlePermissions
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.utils.PermissionUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.BitmapGenerator

/**
 * Serves as the map-ready callback, the routing listener and the permission handler, so every
 * stage of the flow re-enters this class.
 */
class RouteFragment : BaseFragment<RouteFragmentVM, FragmentRouteBinding>(),
    OnMapReadyCallback, RoutingListener, IHandlePermissions {

    private lateinit var routeFragmentVM: RouteFragmentVM
    lateinit var map: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var client: SettingsClient
    lateinit var task: Task<LocationSettingsResponse>
    private lateinit var bindig: FragmentRouteBinding
    /**
     * Written only by location results; reading it before the first fix, for example from the
     * button, throws UninitializedPropertyAccessException.
     */
    private lateinit var currentLocation: LatLng
    /**
     * Written only by setLocation, which must run before getRoute or the button reads it.
     */
    private lateinit var parkingLocation: LatLng
    /**
     * This flag and isFromActivity select the destination and origin marker drawables in
     * onRoutingSuccess.
     */
    private var isPublicArea: Boolean = false
    private var isFromActivity: Boolean = false
    private lateinit var routing: Routing


    /**
     * Both flags default to false, which gives the plot logo pin at the destination and the car
     * pin at the origin.
     */
    fun setLocation(parkingLocation: LatLng, isFromActivity: Boolean = false, isPublicArea: Boolean = false) {
        this.parkingLocation = parkingLocation
        this.isFromActivity = isFromActivity
        this.isPublicArea = isPublicArea
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_route
    }

    override fun getViewModel(): RouteFragmentVM {
        routeFragmentVM = ViewModelProviderFactory.getRouteFragmentVM(this)
        return routeFragmentVM
    }


    /**
     * The non-null assertion throws if the binding is null; this fragment is registered as the
     * permission handler before any permission request can happen.
     */
    override fun initGui(binding: FragmentRouteBinding?) {
        this.bindig = binding!!
        permissionUtils.setIHandlePermissions(this)
        initMaps()
    }

    private fun initMaps() {

        // Requires the fragment to be attached, because activity!! throws otherwise.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Opens a maps URL with the current position as saddr and the parking spot as daddr
        // through ACTION_VIEW, so any app handling the http link can take it.
        view!!.findViewById<Button>(R.id.btnShowRoad).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri
                .parse("http://maps.google.com/maps?saddr=${currentLocation.latitude},${currentLocation.longitude}&daddr=${parkingLocation.latitude},${parkingLocation.longitude}"))
            startActivity(intent)
        }
    }

    /**
     * Only a success hides the progress bar, so after a failure it stays visible next to the error
     * toast.
     */
    override fun onRoutingFailure(e: RouteException) {
        Log.e("RouteException", e.toString())
        CustomToast.error(context!!,StringUtil.get(R.string.unable_to_create_route).toString())
    }

    override fun onRoutingCancelled() {

    }

    override fun onRoutingStart() {

    }

    override fun onRoutingSuccess(route: ArrayList<Route>, shortestRouteIndex: Int) {
        // Starts with both endpoints and then collects every route point, so the camera frames all
        // drawn routes and not just the endpoints.
        val bounds = arrayListOf<LatLng>(
            LatLng(currentLocation.latitude, currentLocation.longitude),
            LatLng(parkingLocation.latitude, parkingLocation.longitude)
        )
        // The routing result can arrive after the fragment is detached, and the inflater,
        // resources and view used below need it attached.
        if (isAdded) {
        // Draws routes from the last index down to 0, red for shortestRouteIndex and gray for the
        // rest; with three routes and shortest index 1, the colors go gray, red, gray.
        for (i in route.size-1 downTo 0) {

            val polyOptions = PolylineOptions()
            if (i == shortestRouteIndex) {
                polyOptions.color(Color.RED)
            } else polyOptions.color(Color.GRAY)
            polyOptions.width(7f)
            polyOptions.addAll(route[i].points)
            val polyline = map.addPolyline(polyOptions)
            polyline.isClickable = true
            bounds.addAll(polyOptions.points)
        }

        // The origin marker is marker_view with its text hidden, rendered to a bitmap; the
        // bitmap!! throws if fromView returns null.
        val markerView = layoutInflater.inflate(R.layout.marker_view, null)
        val bindig = DataBindingUtil.bind<MarkerViewBinding>(markerView)
        bindig?.tvValue?.visibility = View.INVISIBLE
        val markerImage: Int= if (isFromActivity) R.drawable.ic_pin_map_red else R.drawable.ic_car_pin
        bindig?.ivMarker?.setImageResource(markerImage)
        val bitmap =  BitmapGenerator.fromView(markerView)
        LocationUtils.addMarker(map, LatLng(currentLocation.latitude, currentLocation.longitude), bitmap!!)

        val drawble = layoutInflater.inflate(R.layout.marker_view, null)
        val binding = DataBindingUtil.bind<MarkerViewBinding>(drawble)
        binding?.tvValue?.visibility = View.INVISIBLE



        // An activity-started screen gets the car pin, a public area gets a drawable named after
        // the payment language (for example "ic_xx_kk"), and anything else gets the plot logo;
        // getIdentifier returns 0 if no drawable has that name.
        var markerImageInt: Int
        markerImageInt = if(!isFromActivity) {
            if (isPublicArea) {
                // Public area pin drawable depends on the payment language
                resources.getIdentifier(
                    "ic_" + LocaleUtil.getPaymentLang()
                        .toLowerCase() + "_kk", "drawable", requireContext().packageName
                )
            } else {
                R.drawable.ic_plot_logo_pin
            }
        } else {
            R.drawable.ic_car_pin
        }
        binding?.ivMarker?.setImageResource(markerImageInt)
        val bitmapDrawable =  BitmapGenerator.fromView(drawble)
        LocationUtils.addMarker(map, LatLng(parkingLocation.latitude, parkingLocation.longitude), bitmapDrawable!!)

        // Fits the camera around the bounds list, which is capped by the zoom limit set in
        // onMapReady.
        LocationUtils.navigateCamera(bounds, map)
        val pb = view!!.findViewById<ProgressBar>(R.id.pb)
        pb.visibility = View.GONE
        }
    }



    /**
     * Capping zoom at 17 keeps the view from zooming in too far when both endpoints are very
     * close.
     */
    override fun onMapReady(googleMap: GoogleMap?) {

        map = googleMap!!
        setLocationEnabled()
        map.setMaxZoomPreference(17.0f)
    }

    override fun onPause() {
        super.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Both lastLocation accesses assert non-null and throw if the result holds no location.
     */
    private val locationCallback = object  : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            val lat = locationResult!!.lastLocation!!.latitude
            val lng = locationResult!!.lastLocation!!.longitude


            // Stores the newest fix in currentLocation; when no location was known before, the
            // route is requested from this first fix.
            val isFirstFix = !this@RouteFragment::currentLocation.isInitialized
            currentLocation = LatLng(lat, lng)
            if (isFirstFix) getRoute()
        }

    }

    /**
     * Enabling the my-location layer needs the location permission, and callers reach this only
     * after the check, after a grant, or below API 23. The default my-location button is hidden.
     */
    private fun locationUpdates() {


        map!!.isMyLocationEnabled = true

        val settings = map!!.uiSettings
        settings.isMyLocationButtonEnabled = false

        // Every non-null last-known location requests a route; if it is null, the route waits for
        // the first callback fix.
        fusedLocationClient.lastLocation.addOnSuccessListener(
            object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    if (location != null ) {
                        currentLocation =  LatLng(location!!.latitude, location.longitude)
                        getRoute()
                    }
                }
            })


        // Asks for high-accuracy fixes about every 10 s, and no more often than every 5 s.
        val mLocationRequest =  LocationRequest()
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = 5000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder =   LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)

        client = LocationServices.getSettingsClient(activity!!)
        task = client.checkLocationSettings(builder.build())
        // Delivered on the main looper, so the callback runs on the UI thread, the same thread as
        // the map calls.
        fusedLocationClient.requestLocationUpdates(
            mLocationRequest,
            locationCallback,
            Looper.getMainLooper())


        return
    }


    /**
     * Each call builds a new driving request between the two locations, keyed with the maps key
     * string and reporting to this fragment. It replaces the routing field, so onStop cancels only
     * the latest request.
     */
    private fun getRoute() {
        routing = Routing.Builder()
            .travelMode(AbstractRouting.TravelMode.DRIVING)
            .withListener(this)
            .waypoints(
                currentLocation,
                parkingLocation
            )
            .key(getString(R.string.google_maps_key))
            .build()
        routing.execute()
    }


    /**
     * Does nothing until onMapReady has set map. Below API 23, permissions are granted at install,
     * so updates start directly.
     */
    private fun setLocationEnabled() {
        if( this::map.isInitialized) {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Check Location Permission
                if (permissionUtils.checkFineLocationPermission()) {
                    locationUpdates()

                } else {
                    permissionUtils.requestFineLocationPermission()
                }
            } else {
                locationUpdates()
            }
        }
    }


    /**
     * Calling the fragment's requestPermissions sends the result to this fragment's
     * onRequestPermissionsResult.
     */
    override fun askPermission(permissions: Array<out String>?, requestCode: Int) {
        requestPermissions(permissions!!, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionUtils.REQUEST_CODE_FINE_LOCATION_PERMISSIONS -> {
                // Calls locationUpdates once for each granted entry, while a denied entry does
                // nothing, which leaves the map without a route.
                for (i in permissions.indices) {

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                        locationUpdates()
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    }
                }
            }
            else ->
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStop() {
        super.onStop()

        // Cancels any routing request in flight so no callback lands on a stopped fragment; the
        // isInitialized guard covers a stop before any route was requested.
        if (this::routing.isInitialized) routing.cancel(true)
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

}
