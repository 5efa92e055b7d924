/*
 * Fetches guest card details for an area through getGuestCardAreaDetails and places either the
 * untyped result or an ErrorDto in one LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class GuestCardDetailsRepository : RetrofitBaseObserver<Any>(AppController.getContext()) {

    /**
     * Created once per instance and returned by every call, so observers of an earlier call also
     * see later results.
     */
    private var data: MutableLiveData<Any> = MutableLiveData()

    fun getGuestCardDetails(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository, areaId: String
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getGuestCardAreaDetails(areaId))
        return data
    }

    /**
     * model is stored unchanged, and its concrete type is whatever the DataRepository request
     * yields.
     */
    public override fun onSuccess(model: Any) {
        data.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
