/*
 * Supplies the multi-parking screen with area slots, area details and the user profile. Each call
 * builds a new repository and returns its LiveData. The view model's compositeDisposable and
 * dataRepository are handed to every repository.
 */
package com.telvinor.plot.ui.multiparking

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.GetAreaSlotsRepository
import com.telvinor.plot.data.repos.ParkingAreaDetailsRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.models.ParkingAreaDetailsDto

class MultiParkingVM : BaseViewModel(AppDataRepository()) {

    fun getAreaSlots(areaId: String): MutableLiveData<Any> {
        val areaSlotsRepository = GetAreaSlotsRepository()
       return areaSlotsRepository.getPakingAreas(compositeDisposable!!, dataRepository, areaId)
    }

    fun getAreaDetails(areaId: String): MutableLiveData<ParkingAreaDetailsDto> {
        val detailsRepository = ParkingAreaDetailsRepository()
        return detailsRepository.getParkignAreaDetails(compositeDisposable!!, dataRepository, areaId)
    }

    /**
     * The adapter's reserve observes this result and acts only on ProfileDto values.
     */
    fun getProfile(): MutableLiveData<Any> {
        val profileRepository = ProfileRepository()
        return profileRepository.getUserProfile(compositeDisposable!!, dataRepository, true)
    }
}
