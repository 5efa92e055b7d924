/*
 * Lets the receipt screen request the payment email for an id and load the user profile. Each
 * request goes through a new repository bound to the base class's compositeDisposable and
 * dataRepository.
 */
package com.telvinor.plot.ui.activity.viewmodels

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.SendPaymentEmailRepository

class ParkingRecieptVM : BaseViewModel(AppDataRepository())
{

    fun sendPaymentEmail(id: String): MutableLiveData<Any>
    {
        return SendPaymentEmailRepository().sendPaymentEmail(id,compositeDisposable!!,dataRepository)
    }

    fun getProfile(): MutableLiveData<Any>
    {
        return ProfileRepository().getUserProfile(compositeDisposable!!,dataRepository,true)
    }
}
