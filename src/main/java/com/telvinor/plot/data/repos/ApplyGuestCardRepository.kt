/*
 * Applies a guest card for a vehicle at a parking code and exposes the result on a LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.data.remote.IGuestCardApi
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class ApplyGuestCardRepository: RetrofitBaseObserver<Any>(AppController.context){

    private var data: MutableLiveData<Any> = MutableLiveData()

    fun applyGuestCard(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        parkingCode: Int,
        vehicleId: String
    ): MutableLiveData<Any> {
        // parkingCode and vehicleId are wrapped in IGuestCardApi.ApplyGuestCard to form the
        // request body.
        subscribe(
            compositeDisposable,
            dataRepository.applyGuestCard(IGuestCardApi.ApplyGuestCard(parkingCode, vehicleId))
        )

        return data
    }

    /**
     * The success model is untyped, so an observer tells a failure apart by checking for ErrorDto.
     */
    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

}
