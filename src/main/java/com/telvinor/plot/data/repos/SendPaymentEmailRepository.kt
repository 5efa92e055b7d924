/*
 * Wraps the given id in EmailDto, hands it to DataRepository.sendPaymentEmail, and relays the
 * ResponseBody or an ErrorDto through one LiveData. That same LiveData is returned to every
 * caller.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class SendPaymentEmailRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {
    private val emailLiveData: MutableLiveData<Any> = MutableLiveData()

    fun sendPaymentEmail(
        id: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.sendPaymentEmail(EmailDto(id)))
        return emailLiveData
    }

    /**
     * Carries just the id for sendPaymentEmail.
     */
    class EmailDto(var id: String)

    override fun onSuccess(model: ResponseBody) {
        emailLiveData.value = model
    }


    override fun onFailure(error: ErrorDto) {
        emailLiveData.value = error
    }
}
