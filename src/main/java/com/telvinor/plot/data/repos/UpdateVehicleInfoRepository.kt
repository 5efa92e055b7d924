/*
 * Renames a vehicle by sending its id and new name to the server. The VehicleDto it returns, or an
 * ErrorDto, is set on the LiveData that each call hands back.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UpdateVehicleInfoRepository : RetrofitBaseObserver<VehicleDto>(AppController.context) {

    private val vehicleDtoLiveData = MutableLiveData<Any>()

    fun updateVehicleInfo(
        id: String,
        name: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(
            compositeDisposable, dataRepository.updateVehicleInfo(
                UpdateVehicle(id, name)
            )
        )

        return vehicleDtoLiveData
    }

    override fun onSuccess(model: VehicleDto) {
        vehicleDtoLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        vehicleDtoLiveData.value = error
    }

    /**
     * Request body that pairs the id with the new name under the field names vehicleId and
     * friendlyName.
     */
    class UpdateVehicle(var vehicleId: String, var friendlyName: String)
}
