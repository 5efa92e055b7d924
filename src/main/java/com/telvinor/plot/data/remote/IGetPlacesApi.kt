package com.telvinor.plot.data.remote

import com.telvinor.plot.models.PlacesDto

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Google Places autocomplete for the address search.
 */
interface IGetPlacesApi {
    /**
     * Absolute URL, so the Retrofit base URL is not used. The options (input, language, key) come
     * already URL-encoded from the caller.
     */
    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json")
    fun getGoogleAddresses(@QueryMap(encoded = true) options: Map<String, String>): Observable<Response<PlacesDto>>
}
