/*
 * Posts a free-admission entry for an area and reports either the server's model or an ErrorDto
 * through one LiveData returned to the caller.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class AddFreeAdmissionRepository : RetrofitBaseObserver<Any>(AppController.context) {
    /**
     * Declared without an initializer and not lateinit, so the init block must assign it before
     * any method reads it.
     */
    private var data: MutableLiveData<Any>


    init {
        data = MutableLiveData()
    }

    fun addFreeAdmission(compositeDisposable: CompositeDisposable, dataRepository: DataRepository
                         , areaDetailFreeAdmissionDto: AreaDetailFreeAdmissionDto): MutableLiveData<Any> {
        // A logged-out user gets an empty ErrorDto straight away, and no request is sent.
        if (!dataRepository.isUserLoggedIn()) {
            data.value = ErrorDto()
            return data
        }
        subscribe(compositeDisposable, dataRepository.addFreeAdmission(areaDetailFreeAdmissionDto))
        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    /**
     * A failure replaces any earlier success value in the same LiveData.
     */
    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
