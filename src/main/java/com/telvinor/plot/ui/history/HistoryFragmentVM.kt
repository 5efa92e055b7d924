/*
 * Serves the history screen's two data requests. Each request gives a new repository instance the
 * view model's disposables and data repository, and returns the LiveData that the fragment
 * observes.
 */
package com.telvinor.plot.ui.history

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.HistoryRepository
import com.telvinor.plot.data.repos.ProfileRepository

class HistoryFragmentVM : BaseViewModel(AppDataRepository()) {
     fun getProfile(): MutableLiveData<Any> {
        return ProfileRepository().getUserProfile(
            compositeDisposable!!,
            dataRepository,
            true
        )
    }
    /**
     * The fragment passes both dates already formatted as full-day bounds.
     */
    fun getHistory(fromDate: String, toDate: String): MutableLiveData<Any> {
        return HistoryRepository().getHistory(
            fromDate, toDate,
            compositeDisposable!!,
            dataRepository
        )
    }
}
