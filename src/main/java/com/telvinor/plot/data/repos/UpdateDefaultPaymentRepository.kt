/*
 * Asks the server to make the payment method with the given id the default. Each call wraps the id
 * in UpdatePayment, subscribes through the base observer and returns the same LiveData. That
 * LiveData later holds either the ResponseBody or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class UpdateDefaultPaymentRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {
    var updatePaymentLiveDto = MutableLiveData<Any>()
    fun updateDefaultPayment(
        id: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(
            compositeDisposable,
            dataRepository.updateDefaultPayment(UpdatePayment(id))
        )

        return updatePaymentLiveDto
    }

    override fun onSuccess(model: ResponseBody) {
        updatePaymentLiveDto.value = model
    }

    override fun onFailure(error: ErrorDto) {
        updatePaymentLiveDto.value = error
    }

    /**
     * Request body that carries only the payment id.
     */
    class UpdatePayment(var id: String)
}
