/*
 * Posts a reservation through DataRepository and exposes the result on a LiveData that receives
 * either the ReservationDto or the ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.AddReservation
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ReservationDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class AddReservationRepository: RetrofitBaseObserver<ReservationDto>(AppController.context) {

    private var reservationLiveData: MutableLiveData<Any> = MutableLiveData()

    fun addReservation(
        addReservationDto: AddReservation,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        // The base class subscribes and routes the outcome to onSuccess or onFailure below. The
        // LiveData is returned before any result arrives, and every call returns the same
        // instance.
        subscribe(
           compositeDisposable,
           dataRepository.addReservation(addReservationDto)
        )
        return reservationLiveData
    }

    override fun onSuccess(model: ReservationDto) {
        reservationLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        reservationLiveData.value = error
    }

}
