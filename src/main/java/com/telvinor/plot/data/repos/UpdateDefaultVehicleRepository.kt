/*
 * Asks the server to make the given vehicle the user's default. The id is wrapped in
 * DefaultVehicle and subscribed through the base observer, whose callbacks set the result on the
 * LiveData returned by every call.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class UpdateDefaultVehicleRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {
    /**
     * Typed as Any so it can hold either the ResponseBody from onSuccess or the ErrorDto from
     * onFailure.
     */
    private val updateDefaultVehicleLiveData = MutableLiveData<Any>()

    fun updateDefaultVehicle(
        vehicleId: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(
            compositeDisposable,
            dataRepository.updateDefaultVehicle(DefaultVehicle(vehicleId))
        )
        return updateDefaultVehicleLiveData
    }


    override fun onSuccess(model: ResponseBody) {
        updateDefaultVehicleLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        updateDefaultVehicleLiveData.value = error
    }

    /**
     * Request body that carries only the vehicle id.
     */
    class DefaultVehicle(var vehicleId: String)
}
