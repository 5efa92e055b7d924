/*
 * Fetches the activity count into a LiveData of ActivitiesCountDto, using null both when the user
 * is logged out and on any failure.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ActivitiesCountDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class ActvitiesCountRepository : RetrofitBaseObserver<ActivitiesCountDto>(AppController.context) {
    private lateinit var data: MutableLiveData<ActivitiesCountDto?>
    init {
        data = MutableLiveData()
    }
    fun getActivitiesCount(compositeDisposable: CompositeDisposable, dataRepository: DataRepository)
            : MutableLiveData<ActivitiesCountDto?> {
        if (!dataRepository.isUserLoggedIn()) {
            // Null here and null from onFailure look the same to observers, so null only means
            // there is no count, not why.
            data.value = null
            return data
        }
        subscribe(compositeDisposable, dataRepository.getActivitiesCount())
        return data
    }
    override fun onSuccess(model: ActivitiesCountDto) {
        data.value = model
    }
    /**
     * The ErrorDto is dropped, and only null reaches observers.
     */
    override fun onFailure(error: ErrorDto) {
        data.value = null
    }
}
