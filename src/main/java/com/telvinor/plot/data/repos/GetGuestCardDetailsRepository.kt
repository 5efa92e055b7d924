/*
 * Requests guest card details for an areaId and exposes the untyped response, or an ErrorDto,
 * through one LiveData. The success type is Any, so neither this class nor its observers get a
 * compile-time shape for the value.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class GetGuestCardDetailsRepository : RetrofitBaseObserver<Any>(AppController.getContext()) {

    private var data: MutableLiveData<Any> = MutableLiveData()

    fun getGuestCardDetails(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository, areaId: String
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getGuestCardAreaDetails(areaId))
        return data
    }

    public override fun onSuccess(model: Any) {
        data.value = model
    }

    /**
     * Assigning value goes through LiveData.setValue, which must run on the main thread.
     */
    public override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
