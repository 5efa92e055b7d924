/*
 * Serves app settings from the local store at once and, when asked, refreshes them from the
 * server, saving the fresh copy locally before posting it.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class AppSettingsRepository: RetrofitBaseObserver<AppSettingsDto>(AppController.context){

    private var data: MutableLiveData<Any>  = MutableLiveData()
    /**
     * Set at the start of getAppSettings; onSuccess reads it, so a result must only arrive after
     * that call.
     */
    lateinit var dataRepository : DataRepository

    fun getAppSettings(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        getFromServer: Boolean = false
    ): MutableLiveData<Any> {
        this.dataRepository = dataRepository

        // With getFromServer left at its default of false and nothing stored, the LiveData keeps
        // whatever value it already had.
        if (dataRepository.getAppSettingsDb() != null) {
            data.value = dataRepository.getAppSettingsDb()
        }

        if (getFromServer) {
            subscribe(
               compositeDisposable,
               dataRepository.getAppSettingsApi()
            )
        }

        return data
    }

    override fun onSuccess(model: AppSettingsDto) {
        dataRepository.setAppSettingsDb(model)
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

}
