/*
 * Fetches history between two dates and exposes a HistoryMainDto or an ErrorDto through a single
 * LiveData. getHistory passes the date strings unchanged to DataRepository, so their format is
 * whatever that request expects, and it returns the LiveData right after subscribe.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.history.HistoryMainDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class HistoryRepository : RetrofitBaseObserver<HistoryMainDto>(AppController.getContext()) {

    /**
     * Reused across calls, so querying a new date range replaces the value from the previous
     * range.
     */
    private var historyLiveData: MutableLiveData<Any> = MutableLiveData()

    fun getHistory(
        fromDate: String,
        toDate: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.getHistory(fromDate, toDate))
        return historyLiveData
    }

    public override fun onSuccess(model: HistoryMainDto) {
        historyLiveData.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        historyLiveData.value = error
    }
}
