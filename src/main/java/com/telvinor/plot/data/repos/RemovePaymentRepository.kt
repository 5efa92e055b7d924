/*
 * Deletes a payment method by id and reports on a LiveData holding the raw ResponseBody on success
 * or an ErrorDto on failure.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class RemovePaymentRepository : RetrofitBaseObserver<ResponseBody> {
    var deletePaymentLiveDto: MutableLiveData<Any> = MutableLiveData()

    constructor() : super(AppController.getContext())

    fun deletePayment(id : String , compositeDisposable:CompositeDisposable,dataRepository: DataRepository): MutableLiveData<Any> {
        // The id goes into a RemovePayment object as the request body. The LiveData returned is
        // the same public field on every call.
        subscribe(compositeDisposable,dataRepository.deletePaymentMethod(RemovePayment(id)))
        return deletePaymentLiveDto
    }

    override fun onSuccess(model: ResponseBody) {
        deletePaymentLiveDto.setValue(model)
    }

    override fun onFailure(error: ErrorDto) {
        deletePaymentLiveDto.setValue(error)
    }

    class RemovePayment(var id: String)
}
