/*
 * Loads parking areas around a latitude and longitude, passing a fixed third argument of 2000, and
 * exposes the list on a LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class AllParkingAreasRepository: RetrofitBaseObserver<ArrayList<ParkingArea>>(AppController.context){

    /**
     * Shared across calls: each call returns this same instance.
     */
    private var parkingAreas: MutableLiveData<ArrayList<ParkingArea>> = MutableLiveData()

    fun getPakingAreas(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        latitude: Double,
        longitude: Double
    ): MutableLiveData<ArrayList<ParkingArea>> {
        subscribe(
            compositeDisposable,
            dataRepository.getAllParkingAreas(latitude, longitude, 2000)
        )

        return parkingAreas
    }

    override fun onSuccess(model: ArrayList<ParkingArea>) {
        parkingAreas.value = model
    }

    override fun onFailure(error: ErrorDto) {
        // The ErrorDto is dropped, so null is the only failure signal observers get.
        parkingAreas.value = null
    }

}
