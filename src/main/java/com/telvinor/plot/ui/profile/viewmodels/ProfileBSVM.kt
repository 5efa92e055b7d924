/*
 * Exposes the user's profile and profile updates as LiveData. Each one is built by a new
 * repository instance that is given the base class's disposable container and data repository.
 */
package com.telvinor.plot.ui.profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.UpdateProfileRepository
import com.telvinor.plot.models.UpdateProfileDto

class ProfileBSVM : BaseViewModel(AppDataRepository()) {

    /**
     * Each read of this property calls the repository again and returns a new LiveData rather than
     * a cached one.
     */
    val profile: MutableLiveData<Any>
        get() = ProfileRepository().getUserProfile(compositeDisposable!!, dataRepository, true)
    fun updateProfile(updateProfileDto: UpdateProfileDto): LiveData<Any> =
        UpdateProfileRepository().updateProfile(compositeDisposable!!, dataRepository, updateProfileDto)

}
