/*
 * Wraps three repository calls: profile load, guest card application and guest document upload.
 * Each call creates a fresh repository and passes it the base view model's compositeDisposable and
 * dataRepository, returning LiveData that the fragment observes. compositeDisposable must be
 * non-null when any of these runs, or the !! throws.
 */
package com.telvinor.plot.ui.guestcard.apply

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ApplyGuestCardRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.UploadGuestDocRepository

import okhttp3.MultipartBody

class ApplyGuestCardVM : BaseViewModel(AppDataRepository()) {

    fun getProfile(): MutableLiveData<Any> {
        val profileRepository = ProfileRepository()
        return profileRepository.getUserProfile(compositeDisposable!!, dataRepository)
    }

    fun applyGuestCard(parkingCode: Int, vehicleId: String): MutableLiveData<Any> {
        val applyGuestCardRepository = ApplyGuestCardRepository()
        return applyGuestCardRepository.applyGuestCard(
            compositeDisposable!!,
            dataRepository,
            parkingCode,
            vehicleId
        )
    }

    fun uploadGuestCardDoc(id: String, file: MultipartBody.Part): MutableLiveData<Any> {
        val uploadGuestDocRepository = UploadGuestDocRepository()
        return uploadGuestDocRepository.uploadGuestCardDoc(compositeDisposable!!,dataRepository,id,file)
    }
}
