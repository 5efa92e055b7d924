/*
 * Ends a parking session and publishes the resulting ReservationDto or an ErrorDto. endParking
 * sends the parking id inside a ReservationModel and returns the holder immediately. The value
 * arrives later through onSuccess or onFailure.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ReservationDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class EndParkingRepository : RetrofitBaseObserver<ReservationDto>(AppController.context) {

    private val reservationDtoLiveData = MutableLiveData<Any>()

    fun endParking(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        parkingId: String
    ): MutableLiveData<Any> {
        // The parkingId argument goes into the reservationId field of the request body.
        subscribe(compositeDisposable,
            dataRepository.endParking(ReservationModel(parkingId))
        )
        return reservationDtoLiveData
    }

    override fun onSuccess(model: ReservationDto) {
        reservationDtoLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        reservationDtoLiveData.value = error
    }

    /**
     * Gson's SerializedName pins the JSON key to reservationId, so renaming the property does not
     * change the request.
     */
    data class ReservationModel(
        @SerializedName("reservationId")
        var reservationId: String
    )

}
