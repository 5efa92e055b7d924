/*
 * Requests a parking price estimate through DataRepository and publishes the outcome on one
 * LiveData that holds either an EstimateModel or an ErrorDto, so observers must check the type.
 * getEstimates starts the request and returns that LiveData at once, and the base observer later
 * fills it through onSuccess or onFailure.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class ParkingEstimatesRepository : RetrofitBaseObserver<ParkingEstimatesRepository.EstimateModel> {

    private val estimatesLiveData: MutableLiveData<Any>

    constructor() : super(AppController.getContext()) {
        estimatesLiveData = MutableLiveData()
    }

    /**
     * Each call returns the same LiveData instance, so a later request's result replaces an
     * earlier one for every observer.
     */
    fun getEstimates(compositeDisposable:CompositeDisposable,dataRepository: DataRepository, areaId: String? = null,startDate: String,endDate : String, useRewardPoints : Boolean = false,
                     reservationId : String? = null, isPublicArea : Boolean = false) : MutableLiveData<Any>{

        subscribe(compositeDisposable,dataRepository.getEstimate(areaId,startDate,endDate,useRewardPoints,reservationId,isPublicArea))

        return estimatesLiveData
    }

    override fun onSuccess(model: EstimateModel) {
        estimatesLiveData.setValue(model)
    }

    override fun onFailure(error: ErrorDto) {
        estimatesLiveData.setValue(error)
    }

    data class EstimateModel(var estimatedPrice: Double, var maxEstimatedEndDateTime: String,var isFuture : Boolean)


}
