/*
 * Fetches an area's schedule through DataRepository and exposes the outcome in one live data
 * holder. getNotAvailableAreaSchedule starts the request and returns the holder at once. The
 * onSuccess and onFailure overrides later fill it with either the schedule list or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.profile.ScheduleMainDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class AreaNotAvailableScheduleRepository : RetrofitBaseObserver<ArrayList<ScheduleMainDto>>(AppController.context) {

    /**
     * Holds either the list or an ErrorDto, so observers must check the type; every call returns
     * this same instance.
     */
    private var data = MutableLiveData<Any>()

    fun getNotAvailableAreaSchedule(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        areaId: String
    ): MutableLiveData<Any> {

        subscribe(
            compositeDisposable,
            dataRepository.getAreaNotAvailableSchedule(areaId)
        )

        return data
    }

    override fun onSuccess(model: ArrayList<ScheduleMainDto>) {
        // LiveData only allows a direct value assignment on the main thread, so this relies on the
        // callback arriving there.
        data.value = model

    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

}
