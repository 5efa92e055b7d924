/*
 * Sends profile changes to the server and, on success, stores the ProfileDto the server returns as
 * the cached userProfile before posting it.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.UpdateProfileDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UpdateProfileRepository : RetrofitBaseObserver<ProfileDto>(AppController.context) {
    private val data = MutableLiveData<Any>()

    fun updateProfile(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        updateProfileDto: UpdateProfileDto
    ): MutableLiveData<Any> {
        // Must be set before subscribe because onSuccess writes into it. Reading it before any
        // updateProfile call throws, since it is lateinit.
        this.dataRepository = dataRepository
        subscribe(compositeDisposable, dataRepository.updateProfile(updateProfileDto))
        return data
    }

    lateinit var dataRepository: DataRepository

    override fun onSuccess(model: ProfileDto) {
        // The cache is updated first, so anything that reads userProfile from the repository after
        // this sees the new profile.
        dataRepository.userProfile = model
        data.value = model
    }


    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
