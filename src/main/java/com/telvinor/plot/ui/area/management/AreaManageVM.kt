/*
 * Exposes an area's detail as LiveData, fetched by id through AreaDetailRepository with the base
 * view model's disposable container and data repository.
 */
package com.telvinor.plot.ui.area.management

import androidx.lifecycle.LiveData

import com.telvinor.plot.annotations.RequiredUserLogin
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AreaDetailRepository
import com.telvinor.plot.models.area.detail.AreaDetailDto

class AreaManageVM : BaseViewModel(AppDataRepository()) {

    @RequiredUserLogin
    fun getAreaDetail(areaId: String): LiveData<AreaDetailDto?> {
        // The !! assertion throws if compositeDisposable is null.
        return AreaDetailRepository().getAreaDetail(compositeDisposable!!, dataRepository, areaId)
    }

}
