/*
 * Looks up parking areas around a latitude and longitude, always passing 2000 as the third
 * argument, and publishes the ParkingArea list on a typed LiveData. A failed request sets the
 * value to null, so null is the only failure signal and no ErrorDto reaches observers.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class ParkingAreasRepository : RetrofitBaseObserver<ArrayList<ParkingArea>>(AppController.getContext()) {

    /**
     * The same instance is returned by each call, so later results replace earlier ones.
     */
    private var parkingAreas: MutableLiveData<ArrayList<ParkingArea>> = MutableLiveData()

    fun getPakingAreas(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository, latitude: Double, longitude: Double
    ): MutableLiveData<ArrayList<ParkingArea>> {
        subscribe(compositeDisposable, dataRepository.getParkingAreas(latitude, longitude, 2000))
        return parkingAreas
    }

    public override fun onSuccess(model: ArrayList<ParkingArea>) {
        parkingAreas.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        parkingAreas.value = null
    }
}
