/*
 * Hands the message to a new SendEmailRepository, along with the inherited disposable container
 * and data repository, and returns that repository's LiveData unchanged.
 */
package com.telvinor.plot.ui.support.sendemail

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.SendEmailRepository

class SendEmailVM : BaseViewModel(AppDataRepository()){

    fun sendEmail(message: String): MutableLiveData<Any> {
        val sendEmailRepository = SendEmailRepository()
        return sendEmailRepository.sendEmail(message, compositeDisposable!!, dataRepository)
    }

}
