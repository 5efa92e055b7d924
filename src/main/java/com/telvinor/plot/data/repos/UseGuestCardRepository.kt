/*
 * Asks the server to apply a guest card to a vehicle registration number in an area. The reply or
 * an ErrorDto is set on the LiveData that this instance returns for every call.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.data.remote.IGuestCardApi
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UseGuestCardRepository : RetrofitBaseObserver<Any>(AppController.context) {

    private val data = MutableLiveData<Any>()

    fun useGuestCard(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        vehicleRegistrationNumber: String,
        areaId: String
    ): MutableLiveData<Any> {
        // The registration number and area id are wrapped in the UseGuestCard type from
        // IGuestCardApi before being passed to the repository.
        subscribe(
            compositeDisposable,
            dataRepository.useGuestCard(
                IGuestCardApi.UseGuestCard(vehicleRegistrationNumber, areaId)
            )
        )

        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
