/*
 * Sends a role request for an existing user by passing the DTO to a new AlreadyUserRepository and
 * returning its LiveData of the raw response body.
 */
package com.telvinor.plot.ui.loginsignup.viewmodels

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AlreadyUserRepository
import com.telvinor.plot.models.AlreadyUserDto

import okhttp3.ResponseBody

class AlreadyUserVM : BaseViewModel(AppDataRepository()) {
    fun addRole(alreadyUserDto: AlreadyUserDto): MutableLiveData<ResponseBody> = AlreadyUserRepository().addRole(compositeDisposable!!,dataRepository,alreadyUserDto)
}
