/*
 * Exposes error messages and an app token for the splash screen.
 */
package com.telvinor.plot.ui.splash.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ErrorMessagesRepository
import com.telvinor.plot.data.repos.LoginRepository

class SplashVM : BaseViewModel(AppDataRepository()) {

    /**
     * Each read builds a new repository and returns that call's LiveData. It throws if
     * compositeDisposable is null.
     */
    val errorMessages: MutableLiveData<Any>
        get() = ErrorMessagesRepository().getErrors(dataRepository,compositeDisposable!!)

    val appToken: LiveData<Any>
        get() = LoginRepository().getAppToken(compositeDisposable!!,dataRepository)
}
