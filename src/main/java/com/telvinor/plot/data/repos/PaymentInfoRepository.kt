/*
 * Fetches one payment-info record by id and hands back a LiveData that later receives either the
 * PaymentInfoDto or an ErrorDto.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.PaymentInfoDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class PaymentInfoRepository : RetrofitBaseObserver<PaymentInfoDto> {


    private val paymentInfoLiveData: MutableLiveData<Any>

    constructor() : super(AppController.getContext()) {
        paymentInfoLiveData = MutableLiveData()
    }

    /**
     * Returns before the response arrives, and the value is set afterwards by onSuccess or
     * onFailure. Repeated calls reuse the same LiveData, so only the newest result stays.
     */
    fun getPaymentInfo(id : String,compositeDisposable:CompositeDisposable,dataRepository: DataRepository) :MutableLiveData<Any>{
        subscribe(compositeDisposable,dataRepository.getPaymentInfo(id))
        return paymentInfoLiveData
    }

    override fun onSuccess(model: PaymentInfoDto) {
        paymentInfoLiveData.setValue(model)
    }

    override fun onFailure(error: ErrorDto) {
        paymentInfoLiveData.setValue(error)
    }
}
