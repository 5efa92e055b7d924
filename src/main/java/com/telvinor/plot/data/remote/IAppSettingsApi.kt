/*
 * Reads and saves the notification settings as one AppSettingsDto. The update posts the whole
 * object and returns only the raw response body.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.models.AppSettingsDto

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IAppSettingsApi {
    @GET("PayAccount/GetNotificationSettings")
    fun getAppSettingsApi(): Observable<Response<AppSettingsDto>>

    @POST("PayAccount/UpdateNotificationSettings")
    fun updateAppSettingsApi(@Body appSettingsDto: AppSettingsDto): Observable<Response<ResponseBody>>
}
