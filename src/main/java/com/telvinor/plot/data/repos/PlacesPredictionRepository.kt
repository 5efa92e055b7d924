/*
 * Looks up place predictions for a map of query options and exposes them on a LiveData typed to
 * PlacesDto only.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.PlacesDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class PlacesPredictionRepository : RetrofitBaseObserver<PlacesDto> {
    private var liveData: MutableLiveData<PlacesDto>

    constructor() : super(AppController.getContext()) {
      liveData = MutableLiveData()
    }

    fun gerPlaces(compositeDisposable:CompositeDisposable,dataRepository: DataRepository,options : Map<String, String>) : MutableLiveData<PlacesDto>{

        subscribe(compositeDisposable,dataRepository.getGoogleAddresses(options))

        return liveData
    }

    override fun onSuccess(model: PlacesDto) {
        liveData.setValue(model)
    }

    /**
     * Errors are not passed on: observers receive null instead, so they must treat a null value as
     * a failed lookup rather than an empty result.
     */
    override fun onFailure(error: ErrorDto) {
        liveData.setValue(null)
    }


}
