/*
 * Sends a support message, reads contact details and lists FAQs. Every call wraps its result in
 * Response.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.FaqDto

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ISupportApi {

    @POST("Contact/SendSupportEmail")
    fun sendEmail(@Body sendSupportEmail: SendSupportEmail): Observable<Response<ResponseBody>>

    @GET("Contact/GetContact")
    fun getContactInfo(): Observable<Response<ContactDto>>

    @GET("Faq/GetFaqs")
    fun getFaqs(): Observable<Response<ArrayList<FaqDto>>>


    /**
     * Request body for sendEmail, holding only the message text.
     */
    class SendSupportEmail(
        var message: String
    )
}
