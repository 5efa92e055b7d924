/*
 * Adds a vehicle by name and registration number on the server. On success it stores the returned
 * vehicle locally through DataRepository before posting it; a failure posts the ErrorDto instead.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class AddVehicleRepository: RetrofitBaseObserver<VehicleDto>(AppController.context) {

    /**
     * Kept from the last addVehicle call because onSuccess needs it; onSuccess would throw if it
     * ran before addVehicle set this.
     */
    private var dataRepository: DataRepository? = null

    private var addVehicleLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Request body sent to the add-vehicle call.
     */
    class AddVehicle(friendlyName: String, registrationNumber: String) {
        var friendlyName = friendlyName
        var registrationNumber = registrationNumber
    }

    fun addVehicle(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        name: String,
        registrationNumber: String
    ): MutableLiveData<Any> {
        this.dataRepository = dataRepository
        subscribe(compositeDisposable, dataRepository.addVehicle(AddVehicle(name, registrationNumber)))
        return addVehicleLiveData
    }

    override fun onSuccess(model: VehicleDto) {
        // The local store is updated before posting, so an observer that reads the store on this
        // value already finds the vehicle.
        this.dataRepository!!.addOrUpdateVehicle(model)
        addVehicleLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        addVehicleLiveData.value = error
    }

}
