/*
 * Looks up parking areas by an integer code and publishes either the ParkingArea list or an
 * ErrorDto on one LiveData. getPakingAreas passes code straight to getParkingAreasByCode and
 * returns the LiveData at once.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class ParkingAreasByCodeRepository : RetrofitBaseObserver<ArrayList<ParkingArea>>(AppController.getContext()) {

    /**
     * One stream per instance, so a second code's result overwrites the first code's.
     */
    private var parkingAreas: MutableLiveData<Any> = MutableLiveData()

    fun getPakingAreas(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository, code: Int
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getParkingAreasByCode(code))
        return parkingAreas
    }

    public override fun onSuccess(model: ArrayList<ParkingArea>) {
        parkingAreas.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        parkingAreas.value = error
    }
}
