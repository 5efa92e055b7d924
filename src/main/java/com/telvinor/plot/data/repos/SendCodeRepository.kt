/*
 * Sends a SendCodeDto through DataRepository and exposes the raw ResponseBody on success, or an
 * ErrorDto on failure, through a single LiveData that callers observe.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class SendCodeRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {
    private val data: MutableLiveData<Any> = MutableLiveData()

    fun sendCode(compositeDisposable: CompositeDisposable, dataRepository: DataRepository,
                    sendCodeDto: SendCodeDto): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.sendCode(sendCodeDto))
        return data
    }

    /**
     * The body is forwarded as it is, and any reading of its content is left to the observer.
     */
    override fun onSuccess(model: ResponseBody) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
