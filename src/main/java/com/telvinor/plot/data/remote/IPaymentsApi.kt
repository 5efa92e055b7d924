/*
 * Declares payment calls to the app's backend for removing a card, setting the default card, and
 * fetching or emailing payment info. It also declares one form-encoded call that registers a card
 * at an external gateway. The backend calls return Response-wrapped results, but the gateway call
 * does not.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.data.repos.RemovePaymentRepository
import com.telvinor.plot.data.repos.SendPaymentEmailRepository
import com.telvinor.plot.data.repos.UpdateDefaultPaymentRepository
import com.telvinor.plot.models.PaymentInfoDto
import com.telvinor.plot.models.paylikecard.AddCardDto

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IPaymentsApi {

    @PUT("Payment/RemoveCreditCard")
    fun deletePaymentMethod(@Body reovePayment: RemovePaymentRepository.RemovePayment): Observable<Response<ResponseBody>>

    @PUT("Payment/SetDefaultCreditCard")
    fun updateDefaultPayment(@Body updatePayment: UpdateDefaultPaymentRepository.UpdatePayment): Observable<Response<ResponseBody>>

    @GET("Payment/GetPaymentInfo")
    fun getPaymentInfo(@Query("Id") id: String): Observable<Response<PaymentInfoDto>>

    @POST("Payment/SendPaymentInfoInEmail")
    fun sendPaymentEmail(@Body email: SendPaymentEmailRepository.EmailDto): Observable<Response<ResponseBody>>

    /**
     * The absolute URL bypasses the base URL. Without the Response wrapper, an HTTP error status
     * reaches the subscriber as an error instead of a value. The fields are form-encoded, so
     * expiry[month] is sent as the literal field name.
     */
    @FormUrlEncoded
    @POST("https://gateway.paylike.io/cards")
    fun addPayLikeCreditCard(
        @Field("key") key: String,
        @Field("number") cardNumber: String,
        @Field("expiry[month]") expiryMonth: String,
        @Field("expiry[year]") expiryYear: String,
        @Field("code") cvcCode: String
    ): Observable<AddCardDto>


}
