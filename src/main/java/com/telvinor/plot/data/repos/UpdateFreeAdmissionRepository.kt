/*
 * Sends an AreaDetailFreeAdmissionDto to the server and reports the server's reply, or an error,
 * through one LiveData that this instance reuses for every call. The request only goes out for a
 * logged-in user.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UpdateFreeAdmissionRepository : RetrofitBaseObserver<Any>(AppController.context) {

    private val data = MutableLiveData<Any>()

    fun updateFreeAdmission(
        compositeDisposable: CompositeDisposable, dataRepository: DataRepository,
        areaDetailFreeAdmissionDto: AreaDetailFreeAdmissionDto
    ): MutableLiveData<Any> {
        // When nobody is logged in, a default ErrorDto is posted right away and nothing is
        // subscribed. The LiveData then already holds a value when it is returned.
        if (dataRepository.isUserLoggedIn().not()) {
            data.value = ErrorDto()
            return data
        }
        subscribe(
            compositeDisposable,
            dataRepository.updateFreeAdmission(areaDetailFreeAdmissionDto)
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
