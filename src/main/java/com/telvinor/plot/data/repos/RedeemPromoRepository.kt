/*
 * Redeems a promo code for reward points and reports the outcome on a LiveData that carries either
 * a RewardPlotPointsDto or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.RewardPlotPointsDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class RedeemPromoRepository : RetrofitBaseObserver<RewardPlotPointsDto> {
    lateinit var dataRepository: DataRepository

    private var rewardPtsLiveData: MutableLiveData<Any>

    constructor() : super(AppController.getContext()) {
        rewardPtsLiveData = MutableLiveData()
    }

    fun redeemRewardPoints(compositeDisposable:CompositeDisposable,dataRepository: DataRepository, promoCode:String) : MutableLiveData<Any>{
        // The code is wrapped in PromoCodeDto as the request body. The returned LiveData is shared
        // across calls, so observers see only the latest redemption result.
        subscribe(compositeDisposable,dataRepository.redeemPromoCode(PromoCodeDto(promoCode)))


        return rewardPtsLiveData
    }

    override fun onSuccess(model: RewardPlotPointsDto) {
        rewardPtsLiveData.setValue(model)
    }

    override fun onFailure(error: ErrorDto) {
        rewardPtsLiveData.setValue(error)
    }

    data class PromoCodeDto(var promoCode:String)

}
