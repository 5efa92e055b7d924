/*
 * Serves the dialog that reports an area as not available. It exposes four requests: a white-user
 * request by parking code, the area's not-available schedule, the user profile and the parking
 * area details. Each call builds a new repository and passes it this view model's composite
 * disposable and data repository, then returns that repository's LiveData.
 */
package com.telvinor.plot.ui.reservation.areanotavailable

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.annotations.RequiredUserLogin
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AreaNotAvailableScheduleRepository
import com.telvinor.plot.data.repos.ParkingAreaDetailsRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.RequestWhiteUserRepository
import com.telvinor.plot.models.ParkingAreaDetailsDto

class AreaNotAvailableDialogVM : BaseViewModel(AppDataRepository()) {

    @RequiredUserLogin
    fun requestWhiteUser(parkingCode: Int): MutableLiveData<Any> {
        // The `!!` throws if the base class has not set the composite disposable.
        return RequestWhiteUserRepository().requestWhiteUser(compositeDisposable!!, dataRepository, parkingCode)
    }

    fun getNotAvailableAreaSchedule(areaId: String): MutableLiveData<Any> {
        return AreaNotAvailableScheduleRepository().getNotAvailableAreaSchedule(compositeDisposable!!, dataRepository, areaId)
    }

    @RequiredUserLogin
    fun getProfile(): MutableLiveData<Any> {
        return ProfileRepository().getUserProfile(compositeDisposable!!, dataRepository, true)
    }

    fun getParkingAreaDetails(id: String): MutableLiveData<ParkingAreaDetailsDto> {
        // Unlike the other calls, this LiveData is typed, so observers get the details without
        // casting.
        return ParkingAreaDetailsRepository().getParkignAreaDetails(compositeDisposable!!, dataRepository, id)
    }

}
