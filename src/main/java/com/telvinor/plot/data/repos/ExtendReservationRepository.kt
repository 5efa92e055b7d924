/*
 * Extends an existing reservation to a new date. extendReservation bundles the reservation id and
 * date into ExtendReservationModel, subscribes the request, and returns data. That holder later
 * carries the server response or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class ExtendReservationRepository : RetrofitBaseObserver<Any>(AppController.context) {

    private val data = MutableLiveData<Any>()

    fun extendReservation(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        reservationId: String,
        extendedDate: String
    ): MutableLiveData<Any> {
        // extendedDate is passed through as given with no format check here, so the caller must
        // supply the form DataRepository.extendReservation expects.
        subscribe(
            compositeDisposable,
            dataRepository.extendReservation(ExtendReservationModel(reservationId, extendedDate))
        )
        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

    /**
     * Request body; both fields are sent as plain strings.
     */
    data class ExtendReservationModel(
        var reservationId: String,
        var extendedDate: String
    )

}
