/*
 * Redeems a promo code and reads the reward points. Both calls return a RewardPlotPointsDto, so a
 * redemption's reply has the same shape as a points lookup.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.data.repos.RedeemPromoRepository
import com.telvinor.plot.models.RewardPlotPointsDto

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IPromoCodes {

    @POST("PayAccount/RedeemPromoCode")
    fun redeemPromoCode(@Body promoCodeDto: RedeemPromoRepository.PromoCodeDto): Observable<Response<RewardPlotPointsDto>>

    @GET("PayAccount/GetRewardPoints")
    fun getRewardPoints(): Observable<Response<RewardPlotPointsDto>>

}
