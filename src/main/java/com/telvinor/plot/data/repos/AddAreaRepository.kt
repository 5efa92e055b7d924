/*
 * Sends a new area to the server and reports the outcome through a public LiveData, which receives
 * either the server's model or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class AddAreaRepository : RetrofitBaseObserver<Any>(AppController.context) {
    /**
     * This property is public and mutable, so addArea returns whichever instance it holds at the
     * time of the call.
     */
    var data : MutableLiveData<Any> = MutableLiveData()

    fun addArea(compositeDisposable: CompositeDisposable, dataRepository: DataRepository, areaDetailDto: AreaDetailDto): MutableLiveData<Any>{
        // When the user is logged out, an empty ErrorDto is set and no request is sent.
        if (!dataRepository.isUserLoggedIn()){
            data.value = ErrorDto()
            return data
        }
        subscribe(compositeDisposable, dataRepository.addArea(areaDetailDto))
        return data
    }
    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
