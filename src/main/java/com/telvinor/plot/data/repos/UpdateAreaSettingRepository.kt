/*
 * Sets whether one setting of an area is active by packing areaId, type and isActive into an
 * UpdateAreaSettingDto and sending it through DataRepository. A login check runs first, and the
 * result or an ErrorDto is posted to one LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.UpdateAreaSettingDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UpdateAreaSettingRepository : RetrofitBaseObserver<Any>(AppController.context) {
    var data = MutableLiveData<Any>()
    fun updateAreaSetting(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        areaId: String,
        type: Int,
        isActive: Boolean
    ): MutableLiveData<Any> {
        if (!dataRepository.isUserLoggedIn()) {
            // A logged-out user gets a default ErrorDto straight away and no request is sent.
            data.value = ErrorDto()
            return data
        }
        subscribe(
            compositeDisposable,
            dataRepository.updateAreaSettings(UpdateAreaSettingDto(areaId, type, isActive))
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
