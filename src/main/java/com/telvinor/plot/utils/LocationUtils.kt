package com.telvinor.plot.utils

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telvinor.plot.AppController
import com.telvinor.plot.R
import com.telvinor.plot.models.MainPlacesDto
import com.telvinor.plot.utils.rx.AppSchedulerProvider
import io.reactivex.Observable
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Addresses, places and the map camera.
 */
object LocationUtils {

    /**
     * Street-level zoom shared by initCamera and the single-point navigateCamera.
     */
    private const val DEFAULT_ZOOM = 15f
    /**
     * Pixels kept free between the fitted points and the map edges.
     */
    private const val BOUNDS_PADDING = 100

    fun addMarker(map: GoogleMap, latLng: LatLng, icon: BitmapDescriptor?): Marker? {
        val options = MarkerOptions().position(latLng)
        // Without an icon the map draws its default pin.
        if (icon != null) options.icon(icon)
        return map.addMarker(options)
    }

    /**
     * First address line that the Geocoder finds for the point, or "" when it finds none.
     */
    fun getAddressFromReverseGeoCode(context: Context, latLng: LatLng): String {
        // The lookup is synchronous and may throw, e.g. IOException without a network; any failure
        // gives "".
        return try {
            Geocoder(context, Locale.getDefault())
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            Log.e("LocationUtils", "reverse geocoding failed", e)
            ""
        }
    }

    /**
     * Looks the place's position up with Google's geocoding service; the callback gets null when
     * the place is not found or the request fails.
     */
    fun getLatLongOfPlace(placeId: String, callback: (LatLng?) -> Unit) {
        // The GET path is an absolute URL, so Retrofit ignores this instance's base URL.
        AppController.getNoHeaderRetrofitInstance().create(IGeocodeApi::class.java)
            .getPlace(placeId, AppController.context.getString(R.string.google_maps_key))
            .subscribeOn(AppSchedulerProvider.io())
            .observeOn(AppSchedulerProvider.ui())
            .subscribe({ places ->
                val location = places.placesList?.firstOrNull()?.geometry?.location
                // Only the first result counts; a result without geometry or location also gives
                // null.
                callback(location?.let { LatLng(it.lat, it.lng) })
            }, {
                // Any error, network or parsing, reaches the callback as null.
                callback(null)
            })
    }

    /**
     * Puts the camera on the user's position at street level.
     */
    fun initCamera(activity: Activity, latLng: LatLng, map: GoogleMap) {
        // Jumps without animation, unlike navigateCamera.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
    }

    fun navigateCamera(latLng: LatLng, map: GoogleMap, callback: GoogleMap.CancelableCallback? = null) {
        val update = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
        if (callback == null) map.animateCamera(update) else map.animateCamera(update, callback)
    }

    /**
     * Fits every point (a route and its ends) into the view.
     */
    fun navigateCamera(points: ArrayList<LatLng>, map: GoogleMap) {
        // LatLngBounds.Builder.build throws when no point was included, so an empty list leaves
        // the camera where it is.
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        // newLatLngBounds with padding works only once the map view has been laid out.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), BOUNDS_PADDING))
    }

    private interface IGeocodeApi {
        @GET("https://maps.googleapis.com/maps/api/geocode/json")
        fun getPlace(@Query("place_id") placeId: String, @Query("key") key: String): Observable<MainPlacesDto>
    }
}
