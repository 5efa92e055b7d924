/*
 * Gives the invite sheet three LiveData sources (profile, reward points and promo redemption).
 * Each one comes from a new repository instance that is handed this view model's
 * compositeDisposable and dataRepository. Every call returns a fresh LiveData, so each result is
 * observed on its own.
 */
package com.telvinor.plot.ui.invite

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.RedeemPromoRepository
import com.telvinor.plot.data.repos.RewardPointsRepository

class InviteBSVM : BaseViewModel(AppDataRepository()) {

    fun getProfile(): MutableLiveData<Any> {
        val profileRepository = ProfileRepository()
        return profileRepository.getUserProfile(compositeDisposable!!, dataRepository, true)
    }

    fun getRewardPoints(): MutableLiveData<Any> {
        val rewardPointsRepository = RewardPointsRepository()
        return rewardPointsRepository.getRewardPoints(compositeDisposable!!, dataRepository)
    }

    /**
     * The promo code is passed on exactly as given, and the empty-input check is done by the
     * caller.
     */
    fun redeemRewardPoints(promoCode: String): MutableLiveData<Any> {
        val redeemPromoRepository = RedeemPromoRepository()
        return redeemPromoRepository.redeemRewardPoints(compositeDisposable!!, dataRepository, promoCode)
    }

}
