/*
 * Returns the FAQ list as LiveData by creating a new FaqsRepository on each call and passing it
 * the view model's disposable container and data repository.
 */
package com.telvinor.plot.ui.faq.viewmodels

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.FaqsRepository

class FaqBSVM : BaseViewModel(AppDataRepository()) {

    fun getFaqs(): MutableLiveData<Any> {
        val faqsRepository = FaqsRepository()
        return faqsRepository.getFaqs(compositeDisposable!!, dataRepository)
    }
}
