/*
 * Gives the area-management step its two update calls as LiveData. Each call builds a fresh
 * repository and passes it the compositeDisposable and dataRepository inherited from
 * BaseViewModel.
 */
package com.telvinor.plot.ui.area.management.step2

import androidx.lifecycle.LiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.UpdateAreaAvailabilityRepository
import com.telvinor.plot.data.repos.UpdateAreaSettingRepository
import com.telvinor.plot.models.UpdateAreaAvailabilityDto

class AreaManageStep2VM : BaseViewModel(AppDataRepository()) {
    /**
     * compositeDisposable!! makes either call throw if the base class leaves that field null.
     */
    fun updateAreaSetting(areaId: String, type: Int, isActive: Boolean): LiveData<Any> {
        return UpdateAreaSettingRepository().updateAreaSetting(
            compositeDisposable!!,
            dataRepository, areaId, type, isActive
        )
    }

    fun updateAreaAvailability(updateAreaAvailabilityDto: UpdateAreaAvailabilityDto): LiveData<Any> {
        return UpdateAreaAvailabilityRepository().updateAreaAvailability(
            compositeDisposable!!,
            dataRepository, updateAreaAvailabilityDto
        )
    }
}
