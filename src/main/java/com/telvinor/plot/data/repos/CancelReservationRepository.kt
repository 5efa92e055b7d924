/*
 * Cancels a future reservation by id and reports the result through live data. cancelReservation
 * wraps the id in CancelReservationModel and subscribes the request under the caller's
 * CompositeDisposable. It then returns the holder, which the success or failure callback fills
 * with the raw ResponseBody or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class CancelReservationRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {

    /**
     * This holder is shared across calls, so a second cancellation on the same instance reports
     * into the same holder as the first.
     */
    private var cancelReservationData = MutableLiveData<Any>()

    fun cancelReservation(
        reservationId: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable,
            dataRepository.cancelFutureReservation(CancelReservationModel(reservationId))
        )
        return cancelReservationData
    }

    override fun onSuccess(model: ResponseBody) {
        cancelReservationData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        cancelReservationData.value = error
    }

    /**
     * Request body sent to cancelFutureReservation; its only field carries the reservation id.
     */
    data class CancelReservationModel(
        var id: String
    )

}
