/*
 * Loads error-message texts in the language given by LocaleUtil.getPaymentLang and publishes them,
 * or an ErrorDto, through liveData. getErrors reads the language on each call, so a locale change
 * takes effect on the next request.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ErrorMessagesDto
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class ErrorMessagesRepository : RetrofitBaseObserver<ErrorMessagesDto>(AppController.context) {

    /**
     * Public, and every getErrors call returns this same holder.
     */
    var liveData: MutableLiveData<Any> = MutableLiveData()

    fun getErrors(dataRepository: DataRepository, compositeDisposable: CompositeDisposable): MutableLiveData<Any> {
    val appLang = LocaleUtil.getPaymentLang()
        subscribe(compositeDisposable, dataRepository.getErrors(appLang))
        return liveData
    }

    override fun onSuccess(model: ErrorMessagesDto) {
        liveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        liveData.value = error
    }
}
