/*
 * Loads the user's activities into one LiveData that holds either an ActivitiesDto or an ErrorDto,
 * so observers must check the type.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ActivitiesDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class ActivitiesRepository : RetrofitBaseObserver<ActivitiesDto>(AppController.context) {

    private lateinit var data: MutableLiveData<Any>

    init {
        data = MutableLiveData()
    }

    fun getActivities(compositeDisposable: CompositeDisposable, dataRepository: DataRepository): MutableLiveData<Any> {
        // When the user is logged out, no request is made. An empty ErrorDto is set at once and
        // the same LiveData is returned.
        if (!dataRepository.isUserLoggedIn()) {
            data.value = ErrorDto()
            return data
        }
        // The result arrives later through onSuccess or onFailure, and every call returns the same
        // LiveData instance.
        subscribe(compositeDisposable, dataRepository.getActivities())
        return data
    }

    override fun onSuccess(model: ActivitiesDto) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
