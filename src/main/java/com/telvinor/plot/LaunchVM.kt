/*
 * Serves the app token as LiveData, fetched by a new LoginRepository with this view model's
 * disposables and repository.
 */
package com.telvinor.plot

import androidx.lifecycle.LiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.LoginRepository

class LaunchVM : BaseViewModel(AppDataRepository()) {

    fun getAppToken(): LiveData<Any> {
        return LoginRepository().getAppToken(compositeDisposable!!, dataRepository)
    }

}
