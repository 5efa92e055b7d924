/*
 * Saves edits to an area through DataRepository.updateArea, refusing up front when no user is
 * logged in, and reports the outcome on one LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UpdateAreaRepository : RetrofitBaseObserver<Any>(AppController.context) {
    var data = MutableLiveData<Any>()

    fun updateArea(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        areaDetailDto: AreaDetailDto
    ): MutableLiveData<Any> {
        if (!dataRepository.isUserLoggedIn()) {
            // No request is made here; a default ErrorDto is set at once, so observers see a
            // logged-out call the same way as a failed one.
            data.value = ErrorDto()
            return data
        }
        subscribe(compositeDisposable, dataRepository.updateArea(areaDetailDto))
        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
