/*
 * Supplies contact details, serving the locally stored copy first and optionally refreshing it
 * from the server. getContactInfo saves the DataRepository for onSuccess to use. onSuccess writes
 * the server result back to local storage before publishing it, so a later call without
 * getFromServer sees the refreshed copy.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class ContactRepository: RetrofitBaseObserver<ContactDto>(AppController.context){

    private var data = MutableLiveData<Any>()
    /**
     * Set by getContactInfo and read in onSuccess, so it must be assigned before any callback
     * runs.
     */
    lateinit var dataRepository: DataRepository

    fun getContactInfo(compositeDisposable: CompositeDisposable, dataRepository: DataRepository, getFromServer: Boolean = false): MutableLiveData<Any>{
        this.dataRepository = dataRepository
        // When there is no stored copy, nothing is published here and the holder keeps its earlier
        // value.
        dataRepository.getContactDb()?.let {
            data.value = dataRepository.getContactDb()
        }

        // getFromServer defaults to false, so by default only the stored copy is used.
        if(getFromServer)
            subscribe(compositeDisposable, dataRepository.getContactInfo())

        return data
    }

    override fun onSuccess(model: ContactDto) {
        dataRepository.setContactDb(model)
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }

}
