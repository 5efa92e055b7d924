/*
 * Forwards the forgot-password screen's send-code request to a new SendCodeRepository and returns
 * that repository's LiveData for the caller to observe.
 */
package com.telvinor.plot.ui.loginsignup.viewmodels

import androidx.lifecycle.LiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.SendCodeRepository
import com.telvinor.plot.models.SendCodeDto

class ForgotPasswordVM : BaseViewModel(AppDataRepository()) {
    fun sendCode(
        sendCodeDto: SendCodeDto
    ): LiveData<Any> = SendCodeRepository().sendCode(compositeDisposable!!,dataRepository,sendCodeDto)
}
