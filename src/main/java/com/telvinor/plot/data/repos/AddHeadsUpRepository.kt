/*
 * Creates a heads-up for a place from its address and coordinates, then exposes either the raw
 * ResponseBody or an ErrorDto through a single LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class AddHeadsUpRepository(

) : RetrofitBaseObserver<ResponseBody>(AppController.context) {

    private var headsUpLiveData = MutableLiveData<Any>()

    fun addHeadsUp(compositeDisposable: CompositeDisposable, dataRepository: DataRepository
                   , address: String,latitude: Double,longitude: Double): MutableLiveData<Any> {
        // There is no logged-in check, so a request is always sent. The model is built with named
        // arguments, which leaves name and approxCapacity at their defaults.
        subscribe(compositeDisposable,
                dataRepository.addHeadUp(
                        AddHeadsUpModel(address = address,
                                        latitude = latitude,
                                        longitude = longitude)))
        return headsUpLiveData
    }

    override fun onSuccess(model: ResponseBody) {
        headsUpLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        headsUpLiveData.value = error
    }


    /**
     * Request body for addHeadUp. Latitude and longitude pass through unchanged as Doubles, while
     * name defaults to an empty string and approxCapacity to 0.
     */
    data class AddHeadsUpModel(
            var name:String = "",
            var address:String,
            var latitude:Double,
            var longitude:Double,
            var approxCapacity:Int = 0

    )
}
