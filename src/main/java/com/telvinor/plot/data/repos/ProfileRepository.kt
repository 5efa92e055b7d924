/*
 * Supplies the signed-in user's profile from the copy DataRepository keeps when one exists, or
 * from the server otherwise, and stores each fetched profile back into that cache.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class ProfileRepository : RetrofitBaseObserver<ProfileDto> {


    lateinit var dataRepository: DataRepository


    private val data: MutableLiveData<Any>

    constructor() : super(AppController.getContext()) {
       data = MutableLiveData()
    }

    fun getUserProfile(compositeDisposable:CompositeDisposable,dataRepository: DataRepository, getFromServer : Boolean = false) : MutableLiveData<Any>{

        // Without a login no request is made, and an empty ErrorDto is emitted straight away.
        if(!dataRepository.isUserLoggedIn()){
            data.value = ErrorDto()
            return data
        }
        // Must be set before subscribe, because onSuccess writes the fetched profile through this
        // field and would fail on an unset lateinit.
        this.dataRepository =dataRepository

        if(!getFromServer && dataRepository.getUserProfile() != null){
            data.value = dataRepository.getUserProfile()
        }else {
            subscribe(compositeDisposable,dataRepository.getProfile())
        }
        return data
    }

    override fun onSuccess(model: ProfileDto) {

        dataRepository.setUserProfile(model)
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
