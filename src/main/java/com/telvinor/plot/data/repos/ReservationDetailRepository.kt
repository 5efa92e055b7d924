/*
 * Fetches one reservation's details by id through DataRepository and publishes the outcome on a
 * single LiveData typed as Any. On success it holds the model, and on failure it holds an
 * ErrorDto, so observers must check the value's type.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class ReservationDetailRepository : RetrofitBaseObserver<Any>(AppController.context) {
    private val data: MutableLiveData<Any> = MutableLiveData()

    fun getReservationDetail(
        id: String, compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getReservationDetail(id))
        // The same LiveData is returned on every call, so repeated requests overwrite one
        // another's results.
        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
