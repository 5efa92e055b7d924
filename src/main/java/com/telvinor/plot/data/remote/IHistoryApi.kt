/*
 * Fetches history between two dates, sent as the dateFrom and dateTo query strings. The caller
 * chooses their format.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.models.history.HistoryMainDto

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IHistoryApi {

    @GET("Reservation/GetHistory")
    fun getHistory(
        @Query("dateFrom") fromDate: String,
        @Query("dateTo") toDate: String
    ): Observable<Response<HistoryMainDto>>
}
