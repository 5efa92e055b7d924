/*
 * Looks up public areas around a latitude and longitude and publishes either the PublicAreaDto
 * list or an ErrorDto through one LiveData, which getPublicAreas returns straight after starting
 * the request.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.publicarea.PublicAreaDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class GetPublicAreasRepository : RetrofitBaseObserver<ArrayList<PublicAreaDto>>(AppController.getContext()) {

    private var publicAreaLiveData: MutableLiveData<Any> = MutableLiveData()

    fun getPublicAreas(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        latitude: Double, longitude: Double
    ): MutableLiveData<Any> {
        // The third argument is fixed at 2000 for every call, and callers cannot change it through
        // this method.
        subscribe(compositeDisposable, dataRepository.getPublicAreas(latitude, longitude, 2000))
        return publicAreaLiveData
    }

    public override fun onSuccess(model: ArrayList<PublicAreaDto>) {
        publicAreaLiveData.value = model
    }

    /**
     * Both outcomes share one LiveData of type Any, so observers tell an ErrorDto from a list by
     * checking its type.
     */
    public override fun onFailure(error: ErrorDto) {
        publicAreaLiveData.value = error
    }
}
