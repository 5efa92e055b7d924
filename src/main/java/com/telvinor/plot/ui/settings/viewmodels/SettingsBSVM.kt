/*
 * Gives the settings bottom sheet LiveData for loading and saving settings, each call creating a
 * new repository and handing it the shared compositeDisposable and dataRepository.
 */
package com.telvinor.plot.ui.settings.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AppSettingsRepository
import com.telvinor.plot.data.repos.UpdateAppSettingsRepository
import com.telvinor.plot.models.AppSettingsDto

class SettingsBSVM : BaseViewModel(
    AppDataRepository()
) {
    fun getAppSettings(): MutableLiveData<Any> {
        val appSettingsRepository = AppSettingsRepository()
        // Each call returns a fresh LiveData; the !! throws if compositeDisposable is null.
        return appSettingsRepository.getAppSettings(compositeDisposable!!, dataRepository, true)

    }

    fun updateSettings(appSettingsDto: AppSettingsDto): LiveData<Any?> {

        val updateSettingsRepository =
            UpdateAppSettingsRepository()
        // Returns whatever the repository emits; the sheet treats a ResponseBody as success.
        return updateSettingsRepository.updateSettings(
            compositeDisposable!!,
            dataRepository,
            appSettingsDto
        )
    }

}
