/*
 * Requests the slots of one area, identified by areaId, and publishes either the AreaSlotDto list
 * or an ErrorDto on a single LiveData. getPakingAreas hands the request to subscribe and returns
 * the LiveData without waiting, and the two overrides fill it.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.AreaSlotDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class GetAreaSlotsRepository : RetrofitBaseObserver<ArrayList<AreaSlotDto>>(AppController.getContext()) {

    /**
     * Shared by every call on this instance, so the result for a later areaId overwrites the
     * result for an earlier one.
     */
    private var parkingAreas: MutableLiveData<Any> = MutableLiveData()

    fun getPakingAreas(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository, areaId: String
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getAreaSlots(areaId))
        return parkingAreas
    }

    public override fun onSuccess(model: ArrayList<AreaSlotDto>) {
        parkingAreas.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        parkingAreas.value = error
    }
}
