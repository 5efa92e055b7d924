/*
 * Exposes contact info and the user profile as LiveData, each from a fresh repository that gets
 * the base class's compositeDisposable and dataRepository plus a true flag. compositeDisposable is
 * forced non-null, so it must exist whenever either method is called.
 */
package com.telvinor.plot.ui.support.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ContactRepository
import com.telvinor.plot.data.repos.ProfileRepository

class SupportBSVM : BaseViewModel(AppDataRepository()){

    fun getContactInfo(): MutableLiveData<Any> {
        val contactRepository = ContactRepository()
        return contactRepository.getContactInfo(compositeDisposable!!, dataRepository, true)
    }

    fun getProfile(): MutableLiveData<Any> {
        val profileRepository = ProfileRepository()
        return profileRepository.getUserProfile(compositeDisposable!!, dataRepository, true)
    }

}
