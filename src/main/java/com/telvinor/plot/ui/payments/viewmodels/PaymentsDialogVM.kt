/*
 * Backs the payments dialog with one method per payment action: loading the profile, setting the
 * default payment, deleting a payment, adding a card by number, and adding a card by id. Each
 * method builds a new repository and passes it the shared compositeDisposable and dataRepository
 * from BaseViewModel. Each returns that repository's MutableLiveData<Any>, so callers must check
 * the emitted value's type.
 */
package com.telvinor.plot.ui.payments.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AddCardRepository
import com.telvinor.plot.data.repos.AddPayLikeCardRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.RemovePaymentRepository
import com.telvinor.plot.data.repos.UpdateDefaultPaymentRepository

class PaymentsDialogVM : BaseViewModel(AppDataRepository()) {
    fun getProfile(): MutableLiveData<Any> {
        val repository = ProfileRepository()
        // Unlike PaymentWebViewVM, this passes a third argument of true to getUserProfile.
        return repository.getUserProfile(compositeDisposable!!, dataRepository,true)
    }

    fun updateDefaultPayment(id: String): MutableLiveData<Any> {
        val repository = UpdateDefaultPaymentRepository()
        return repository.updateDefaultPayment(id, compositeDisposable!!, dataRepository)
    }

    fun deletePayment(id: String): MutableLiveData<Any> {
        val repository = RemovePaymentRepository()
        return repository.deletePayment(id, compositeDisposable!!, dataRepository)
    }

    /**
     * The card fields are passed on as raw strings, with no checks made here.
     */
    fun addPayLikeCreditCard(
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvcCode: String
    ): MutableLiveData<Any> {
        val repository = AddPayLikeCardRepository()
        return repository.addPayLikeCreditCard(
            cardNumber,
            expiryMonth, expiryYear,
            cvcCode, compositeDisposable!!, dataRepository
        )
    }

    fun addCard(cardId: String): MutableLiveData<Any> {
        val repository = AddCardRepository()
        // The argument order differs from the other calls: here the id comes last, after the
        // disposable and the data repository.
        return repository.addCard(compositeDisposable!!, dataRepository, cardId)
    }
}
