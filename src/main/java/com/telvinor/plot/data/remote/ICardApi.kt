/*
 * Posts an AddCardModel to add a payment card. The result is a raw body wrapped in Response for
 * status checks.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.data.repos.AddCardRepository

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ICardApi {

    @POST("Payment/AddCard")
    fun addCard(@Body addCardModel: AddCardRepository.AddCardModel): Observable<Response<ResponseBody>>
}
