/*
 * Deletes an area document by id and publishes the response or an ErrorDto through the public data
 * holder. deleteAreaDoc returns that holder right after subscribing.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class DeleteAreaDocRepository : RetrofitBaseObserver<Any>(AppController.context) {

    /**
     * Public and mutable, so callers can observe it directly or replace it; the callbacks write to
     * whichever instance it holds at that time.
     */
    var data: MutableLiveData<Any> = MutableLiveData()

    fun deleteAreaDoc(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        deleteAreaDoc: DeleteAreaDoc
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.deleteAreaDoc(deleteAreaDoc))
        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

    /**
     * Request body passed to DataRepository.deleteAreaDoc.
     */
    class DeleteAreaDoc(var id: String)

}
