/*
 * Backs the end-of-parking screen. The estimate and end-parking calls go through new repository
 * objects tied to the base class's compositeDisposable. Alarm lookup and removal go straight to
 * dataRepository.
 */
package com.telvinor.plot.ui.activity.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.EndParkingRepository
import com.telvinor.plot.data.repos.ParkingEstimatesRepository
import com.telvinor.plot.models.AlarmDto

class EndParkingVM : BaseViewModel(AppDataRepository())
{
    fun getParkingEstimate(areaId:String?=null,reservationId: String,startDate: String,endDate: String): MutableLiveData<Any>
    {
        // reservationId is passed by name after the positional dates, and areaId may stay null by
        // default.
        return ParkingEstimatesRepository().getEstimates(compositeDisposable!!,dataRepository,
            areaId,  startDate,  endDate, reservationId = reservationId)
    }

    fun endParking(parkingId: String): MutableLiveData<Any>
    {
        return EndParkingRepository().endParking(compositeDisposable!!,dataRepository,parkingId)
    }

    fun removeAlarm(reservationId: String)
    {
        dataRepository.removeAlarm(reservationId)
    }

    fun getAlarm(reservationId: String): LiveData<AlarmDto?>
    {
        // The LiveData holds one value read at call time, and nothing updates it later. After
        // removeAlarm, a stale alarm stays in it until getAlarm is called again.
        val liveData = MutableLiveData<AlarmDto?>()
        liveData.value = dataRepository.getAlarm(reservationId)
        return liveData
    }


}
