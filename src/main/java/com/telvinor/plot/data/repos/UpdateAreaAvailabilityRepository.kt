/*
 * Sends an UpdateAreaAvailabilityDto through DataRepository.addUpdateAreaAvailabilities and
 * publishes the result or an ErrorDto to a LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.UpdateAreaAvailabilityDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UpdateAreaAvailabilityRepository : RetrofitBaseObserver<Any>(AppController.context) {
    /**
     * Public and reassignable. The method and both callbacks read this field at the moment they
     * run, so they use whichever LiveData it holds then.
     */
    var data = MutableLiveData<Any>()

    fun updateAreaAvailability(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        updateAreaAvailabilityDto: UpdateAreaAvailabilityDto
    ): MutableLiveData<Any> {
        subscribe(
            compositeDisposable,
            dataRepository.addUpdateAreaAvailabilities(updateAreaAvailabilityDto)
        )
        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
