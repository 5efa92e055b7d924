/*
 * Sends a parking code to the server through requestWhiteUser and reports a ResponseBody or an
 * ErrorDto on one shared LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class RequestWhiteUserRepository : RetrofitBaseObserver<ResponseBody> {


    private val data: MutableLiveData<Any>

    constructor() : super(AppController.getContext()) {
       data = MutableLiveData()
    }

    fun requestWhiteUser(compositeDisposable:CompositeDisposable,dataRepository: DataRepository, parkingCode : Int) : MutableLiveData<Any>{

        // A logged-out user gets an empty ErrorDto at once and no request is made, so observers
        // cannot tell this case from a server error by type alone.
        if(!dataRepository.isUserLoggedIn()){
            data.value = ErrorDto()
            return data
        }

        subscribe(compositeDisposable,dataRepository.requestWhiteUser(RequestWHiteUserDto(parkingCode)))

        return data
    }

    override fun onSuccess(model: ResponseBody) {

        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

    data class RequestWHiteUserDto(var parkingCode:Int)

}
