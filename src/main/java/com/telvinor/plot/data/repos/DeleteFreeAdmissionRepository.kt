/*
 * Deletes a free-admission entry for an area, but only for a logged-in user. deleteFreeAdmission
 * checks login first and otherwise subscribes the delete request. Either way it returns the same
 * holder, which later carries the server response or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class DeleteFreeAdmissionRepository : RetrofitBaseObserver<Any>(AppController.context){

    private var data = MutableLiveData<Any>()

    fun deleteFreeAdmission(compositeDisposable: CompositeDisposable, dataRepository: DataRepository, areaDetailFreeAdmissionDto: AreaDetailFreeAdmissionDto): MutableLiveData<Any> {

        // When the user is not logged in, a default ErrorDto is published at once and no request
        // is sent, so observers see a failure synchronously.
        if(!dataRepository.isUserLoggedIn())
        {
            data.value = ErrorDto()
            return data
        }
        subscribe(compositeDisposable, dataRepository.deleteFreeAdmission(areaDetailFreeAdmissionDto))
        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
