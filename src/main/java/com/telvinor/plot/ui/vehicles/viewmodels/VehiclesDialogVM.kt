/*
 * Backs the vehicles dialog with profile and vehicle operations. Each method creates a new
 * repository for its call and passes it the base class's compositeDisposable, which must be
 * non-null, and its dataRepository. No state is kept here between calls, so every result comes
 * from whatever the returned LiveData delivers.
 */
package com.telvinor.plot.ui.vehicles.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AddVehicleRepository
import com.telvinor.plot.data.repos.DeleteVehicleRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.UpdateDefaultVehicleRepository
import com.telvinor.plot.data.repos.UpdateVehicleInfoRepository
import com.telvinor.plot.data.repos.VehicleDMRInfoRepository

class VehiclesDialogVM : BaseViewModel(AppDataRepository()) {
    /**
     * This is a computed property, so each read starts a new profile request instead of returning
     * a cached value.
     */
    val profile: MutableLiveData<Any>
        get() {
            val repo = ProfileRepository()
            return repo.getUserProfile(compositeDisposable!!, dataRepository, true)
        }

    fun addVehicle(name : String, registrationNumber : String): MutableLiveData<Any> {
        val repo = AddVehicleRepository()
        return repo.addVehicle(compositeDisposable!!, dataRepository, name, registrationNumber)
    }

    fun updateDefaultVehicle(vehicleId : String): MutableLiveData<Any> {
        val repo = UpdateDefaultVehicleRepository()
        return repo.updateDefaultVehicle(vehicleId, compositeDisposable!!, dataRepository)
    }

    fun updateVehicleInfo(vehicleId : String, name : String): MutableLiveData<Any> {
        val repo = UpdateVehicleInfoRepository()
        return repo.updateVehicleInfo(vehicleId, name, compositeDisposable!!, dataRepository)
    }

    fun deleteVehicle(vehicleId: String): MutableLiveData<Any> {
        val repo = DeleteVehicleRepository()
        return repo.deleteVehicle(vehicleId, compositeDisposable!!, dataRepository)
    }

    /**
     * Unlike the other methods, this one exposes read-only LiveData, so callers cannot post values
     * into it.
     */
    fun getVehicleDMRInfo(vehicleId: String): LiveData<Any> {
        val repo = VehicleDMRInfoRepository()
        return repo.getVehicleDMRInfo(compositeDisposable!!, dataRepository, vehicleId)
    }
}
