/*
 * Wraps a free-text support message in ISupportApi.SendSupportEmail, sends it through
 * DataRepository and reports the response or an ErrorDto on one LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.data.remote.ISupportApi
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class SendEmailRepository : RetrofitBaseObserver<Any>(AppController.context) {
    private val data: MutableLiveData<Any> = MutableLiveData()

    fun sendEmail(
        message: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(
            compositeDisposable, dataRepository.sendEmail(
                ISupportApi
                    .SendSupportEmail(message)
            )
        )
        return data
    }

    /**
     * Any response type is accepted, since the observer is typed Any, and it is forwarded
     * unchanged.
     */
    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
