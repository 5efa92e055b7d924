/*
 * Requests the user's reward points and pushes either the RewardPlotPointsDto or an ErrorDto into
 * one LiveData. Because both kinds of value share it, the LiveData is typed as Any rather than as
 * the DTO.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.RewardPlotPointsDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class RewardPointsRepository : RetrofitBaseObserver<RewardPlotPointsDto>(AppController.context) {
    private val rewardPtsLiveData: MutableLiveData<Any> = MutableLiveData()
    lateinit var dataRepository: DataRepository

    fun getRewardPoints(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getRewardPoints())
        // Returned before the request finishes, so the caller observes it and gets the result once
        // one of the callbacks below sets it.
        return rewardPtsLiveData
    }

    override fun onSuccess(model: RewardPlotPointsDto) {
        rewardPtsLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        rewardPtsLiveData.value = error
    }
}
