/*
 * Fetches error messages for one language from an absolute URL, which overrides the base URL. The
 * lang argument replaces {lang} in the path.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.models.ErrorMessagesDto

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IErrorMessagesApi {
    @GET("https://media.parking-app.example//custom-errors_plot_{lang}.js")
    fun getErrors(@Path("lang") lang: String): Observable<Response<ErrorMessagesDto>>
}
