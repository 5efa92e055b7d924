/*
 * Starts the two area write requests, creating a new area or updating an existing one from an
 * AreaDetailDto. Each request hands back the LiveData produced by its repository.
 */
package com.telvinor.plot.ui.area.management.step1

import androidx.lifecycle.LiveData

import com.telvinor.plot.annotations.RequiredUserLogin
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AddAreaRepository
import com.telvinor.plot.data.repos.UpdateAreaRepository
import com.telvinor.plot.models.area.detail.AreaDetailDto

class AreaManageStep1VM : BaseViewModel(AppDataRepository()) {

    @RequiredUserLogin
    fun addArea(areaDetailDto: AreaDetailDto): LiveData<Any?> {
        // Both requests share the base view model's disposable container, and the !! assertion
        // throws if it is null.
        return AddAreaRepository().addArea(compositeDisposable!!, dataRepository, areaDetailDto)
    }

    @RequiredUserLogin
    fun updateArea(areaDetailDto: AreaDetailDto): LiveData<Any?> {
        return UpdateAreaRepository().updateArea(compositeDisposable!!, dataRepository, areaDetailDto)
    }

}
