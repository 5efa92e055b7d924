/*
 * Exposes four calls for the parking receipt screen. Payment info, reservation detail and payment
 * email each take an id, and the profile call takes none. Each method builds a new repository on
 * every call and returns that repository's LiveData, passing in the shared disposable container
 * and data repository.
 */
package com.telvinor.plot.ui.history

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.PaymentInfoRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.ReservationDetailRepository
import com.telvinor.plot.data.repos.SendPaymentEmailRepository

class ParkingHistoryRecieptVM : BaseViewModel(AppDataRepository()) {

    /**
     * compositeDisposable is asserted non-null here and in the other three methods, so a call made
     * while BaseViewModel holds no container throws a NullPointerException.
     */
    fun getPaymentInfo(id: String): MutableLiveData<Any> {
        val repository = PaymentInfoRepository()

        return repository.getPaymentInfo(
            id,
            compositeDisposable!!,
            dataRepository
        )
    }

    fun getReservationDetail(id: String): MutableLiveData<Any> {
        val repository = ReservationDetailRepository()

        return repository.getReservationDetail(
            id,
            compositeDisposable!!,
            dataRepository
        )
    }

    fun sendPaymentEmail(id: String): MutableLiveData<Any> {
        val repository = SendPaymentEmailRepository()

        return repository.sendPaymentEmail(
            id,
            compositeDisposable!!,
            dataRepository
        )
    }

    fun getProfile(): MutableLiveData<Any> {
        val repository = ProfileRepository()

        return repository.getUserProfile(
            compositeDisposable!!,
            dataRepository, true
        )
    }
}
