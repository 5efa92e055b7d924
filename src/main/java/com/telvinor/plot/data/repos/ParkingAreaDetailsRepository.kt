/*
 * Fetches the details of one parking area by id and publishes them on a LiveData typed to
 * ParkingAreaDetailsDto. Failure is signalled by setting the value to null, so observers must
 * treat null as failure and get no error detail.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class ParkingAreaDetailsRepository : RetrofitBaseObserver<ParkingAreaDetailsDto>(AppController.getContext()) {

    /**
     * The same instance is returned by every call, so a later id's details replace an earlier
     * id's.
     */
    var parkingAreaDetailsLiveDate: MutableLiveData<ParkingAreaDetailsDto> = MutableLiveData()

    fun getParkignAreaDetails(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository, id: String
    ): MutableLiveData<ParkingAreaDetailsDto>
    {
        subscribe(compositeDisposable, dataRepository.getParkingAreaDetails(id))
        return parkingAreaDetailsLiveDate
    }

    public override fun onSuccess(model: ParkingAreaDetailsDto) {
        parkingAreaDetailsLiveDate.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        // The ErrorDto is dropped, and observers see only null.
        parkingAreaDetailsLiveDate.value = null
    }
}
