/*
 * Provides the payment web view with a live-data user profile, which a new ProfileRepository loads
 * using this view model's disposables and data repository.
 */
package com.telvinor.plot.ui.payments.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ProfileRepository

class PaymentWebViewVM : BaseViewModel(AppDataRepository()) {
    fun getUserProfile(): MutableLiveData<Any> {
        val profileRepository = ProfileRepository()
        // The `!!` throws if the base class left compositeDisposable null.
        return profileRepository.getUserProfile(compositeDisposable!!, dataRepository)
    }
}
