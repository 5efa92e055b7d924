/*
 * Supplies news as LiveData by handing the base class's disposable container and data repository
 * to a new NewsRepository on each call.
 */
package com.telvinor.plot.ui.updates.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.NewsRepository

class UpdatesBSVM : BaseViewModel(AppDataRepository()) {
    fun getNews(): MutableLiveData<Any> {
        val repo = NewsRepository()
        // Requires compositeDisposable to be set by the base class, because the !! throws a
        // NullPointerException when it is null.
        return repo.getNews(compositeDisposable!!, dataRepository)
    }
}
