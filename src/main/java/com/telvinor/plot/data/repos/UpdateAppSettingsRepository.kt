/*
 * Sends new app settings to the server and, only after success, stores the same settings locally
 * through DataRepository.setAppSettingsDb before publishing the response. On failure, nothing is
 * stored locally and an ErrorDto is published.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class UpdateAppSettingsRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {
    private val data: MutableLiveData<Any> = MutableLiveData()
    /**
     * Kept so that onSuccess saves exactly the settings that were sent; each call replaces it.
     */
    lateinit var appSettingsDto: AppSettingsDto

    lateinit var dataRepository: DataRepository

    fun updateSettings(
        compositeDisposable: CompositeDisposable, dataRepository: DataRepository,
        appSettingsDto: AppSettingsDto
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.updateAppSettingsApi(appSettingsDto))
        this.dataRepository = dataRepository
        this.appSettingsDto = appSettingsDto
        return data
    }

    override fun onSuccess(model: ResponseBody) {
        dataRepository.setAppSettingsDb(appSettingsDto)
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
