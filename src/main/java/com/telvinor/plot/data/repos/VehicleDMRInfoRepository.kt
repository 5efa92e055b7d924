/*
 * Looks up vehicle info by registration number via DataRepository. The inherited subscribe runs
 * the request, and the onSuccess and onFailure overrides push a DMRDto or an ErrorDto into one
 * LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.dmr.DMRDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class VehicleDMRInfoRepository : RetrofitBaseObserver<DMRDto>(AppController.context) {
    /**
     * Typed Any because it holds either outcome, so observers must check the value's type.
     */
    private val data: MutableLiveData<Any> = MutableLiveData()

    fun getVehicleDMRInfo(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        registrationNumber: String
    ): LiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getVehicleDMRInfo(registrationNumber))
        return this.data
    }

    override fun onSuccess(model: DMRDto) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

}
