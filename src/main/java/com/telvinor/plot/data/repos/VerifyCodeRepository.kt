/*
 * Submits a VerifyCodeDto through DataRepository. The inherited subscribe runs the request with
 * the caller's CompositeDisposable, and the callbacks set a ResponseBody or an ErrorDto on the
 * returned LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.VerifyCodeDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class VerifyCodeRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {

    private var data: MutableLiveData<Any> = MutableLiveData()


    fun verifyCode(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        verifyCodeDto: VerifyCodeDto
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.verifyCode(verifyCodeDto))
        return this.data
    }

    /**
     * Assigning value uses LiveData's main-thread setter, so these callbacks must be delivered on
     * the main thread.
     */
    override fun onSuccess(model: ResponseBody) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
