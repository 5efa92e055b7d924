/*
 * Adds a card by id and exposes either the raw ResponseBody or an ErrorDto through one LiveData.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class AddCardRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {

    private val addCardLiveData = MutableLiveData<Any>()

    fun addCard(compositeDisposable: CompositeDisposable, dataRepository: DataRepository, cardId: String): MutableLiveData<Any> {
        // No logged-in check comes first. The id is wrapped in AddCardModel, which is the request
        // body type, and the same LiveData is returned on every call.
        subscribe(compositeDisposable, dataRepository.addCard(AddCardModel(cardId)))
        return addCardLiveData
    }
    override fun onSuccess(model: ResponseBody) {
        addCardLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {

        addCardLiveData.value = error
    }

    /**
     * Request body for addCard, with cardId as its only property.
     */
    data class AddCardModel(var cardId: String)

}
