/*
 * Removes a vehicle by id. deleteVehicle wraps the id in DeleteVehicle, subscribes the request and
 * returns removeVehicleLiveData, which the callbacks set to the ResponseBody or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class DeleteVehicleRepository: RetrofitBaseObserver<ResponseBody>(AppController.context){

    /**
     * Carries either type, so observers tell success from failure by checking for ErrorDto.
     */
    var removeVehicleLiveData: MutableLiveData<Any> = MutableLiveData()

    fun deleteVehicle(vehicleId: String, compositeDisposable: CompositeDisposable, dataRepository: DataRepository): MutableLiveData<Any>{

        subscribe(compositeDisposable, dataRepository.deleteVehicle(DeleteVehicle(vehicleId)))

        return removeVehicleLiveData
    }

    override fun onSuccess(model: ResponseBody) {
        removeVehicleLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        removeVehicleLiveData.value = error
    }

    /**
     * Request body; the id is sent in the vehicleId field.
     */
    class DeleteVehicle(
        var vehicleId: String
    )
}
