/*
 * Backs the login screen by handing each call to a new repository, along with the base view
 * model's disposable container and data repository. Results arrive only through the returned
 * LiveData, except showGuide, which answers at once.
 */
package com.telvinor.plot.ui.loginsignup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AppSettingsRepository
import com.telvinor.plot.data.repos.ContactRepository
import com.telvinor.plot.data.repos.LoginRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.SendSmsRepository

class LoginVM : BaseViewModel(AppDataRepository()) {
    fun loginUser(
        username: String,
        password: String
    ): LiveData<Any> = LoginRepository().loginUser(compositeDisposable!!,dataRepository,username,password)

    /**
     * The true flag goes to the repository unchanged, as in the settings and contact calls below.
     */
    fun getUserProfile(): MutableLiveData<Any> = ProfileRepository().getUserProfile(compositeDisposable!!,dataRepository,true)

    fun getAppSettings(): MutableLiveData<Any> = AppSettingsRepository().getAppSettings(compositeDisposable!!,dataRepository,true)

    fun getContactInfo(): MutableLiveData<Any> = ContactRepository().getContactInfo(compositeDisposable!!,dataRepository,true)

    fun sendSms(phoneNumber: String): MutableLiveData<Any> = SendSmsRepository().sendCode(compositeDisposable!!,dataRepository,phoneNumber)
    /**
     * Reads the stored guide flag straight from the data repository.
     */
    fun showGuide(): Boolean = dataRepository.getGuide()
}
