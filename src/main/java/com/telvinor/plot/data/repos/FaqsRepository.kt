/*
 * Fetches the FAQ list through DataRepository and exposes the outcome as one LiveData that holds
 * either the FaqDto list or an ErrorDto. getFaqs passes the request to subscribe and returns that
 * LiveData at once, and the two overrides write into it, so observers must check the value's type.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.FaqDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class FaqsRepository : RetrofitBaseObserver<ArrayList<FaqDto>>(AppController.getContext()) {

    /**
     * Created once per instance and returned by every getFaqs call, so each new outcome replaces
     * the last one.
     */
    private var faqsLiveData: MutableLiveData<Any> = MutableLiveData()

    fun getFaqs(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getFaqs())
        return faqsLiveData
    }

    public override fun onSuccess(model: ArrayList<FaqDto>) {
        faqsLiveData.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        faqsLiveData.value = error
    }
}
