/*
 * Fetches one area's detail and normalizes it before posting. Missing availability and master-slot
 * lists become empty, and every master slot ends up with an availability slot whose slotId is the
 * master slot's id. Observers can therefore walk availabilities, masterSlot and availabilitySlot
 * without null checks, while a failure posts null.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailAvailabilitySlotDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class AreaDetailRepository : RetrofitBaseObserver<AreaDetailDto>(AppController.context) {

    var data: MutableLiveData<AreaDetailDto> = MutableLiveData()

    fun getAreaDetail(compositeDisposable: CompositeDisposable, dataRepository: DataRepository, areaId: String): MutableLiveData<AreaDetailDto> {
        subscribe(compositeDisposable, dataRepository.getAreaDetail(areaId))
        return data
    }

    override fun onSuccess(model: AreaDetailDto) {
        // The !! dereferences below depend on these checks replacing null lists first.
        if (model.availabilities == null) {
            model.availabilities = ArrayList()
        }
        for (availability in model.availabilities!!) {
            if (availability.masterSlot == null) {
                availability.masterSlot = ArrayList()
            }
            for (masterSlot in availability.masterSlot!!) {
                // Master slots without an availability slot get an inactive one at the area's price
                if (masterSlot.availabilitySlot == null) {
                    // For example, master slot "m1" spanning 08:00 to 09:00 in an area priced 40
                    // gets a slot spanning 08:00 to 09:00, priced 40, inactive, with slotId "m1".
                    val availabilitySlot = AreaDetailAvailabilitySlotDto()
                    availabilitySlot.startTime = masterSlot.startTime
                    availabilitySlot.endTime = masterSlot.endTime
                    availabilitySlot.price = model.price
                    availabilitySlot.isActive = false
                    masterSlot.availabilitySlot = availabilitySlot
                }
                // Set on existing slots too, so every availability slot points back to its master
                // slot.
                masterSlot.availabilitySlot!!.slotId = masterSlot.id
            }
        }

        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = null
    }
}
