/*
 * Requests an SMS to the given phone number, tagged with the current language code from
 * LocaleUtil. It delivers the SmsDto or an ErrorDto to a single LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.SmsDto
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class SendSmsRepository : RetrofitBaseObserver<SmsDto>(AppController.context) {
    private val data: MutableLiveData<Any> = MutableLiveData()

    fun sendCode(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        phoneNumber: String
    ): MutableLiveData<Any> {
        // The language is read at call time, so a locale change affects only later requests.
        val langCode = LocaleUtil.getLangCode()
        subscribe(
            compositeDisposable,
            dataRepository.sendSms(SendSmsModel(phoneNumber, langCode))
        )
        return data
    }

    /**
     * Pairs the number with the language code for DataRepository.sendSms.
     */
    data class SendSmsModel(var phonenumber: String, var lang: String)

    override fun onSuccess(model: SmsDto) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

}
