/*
 * Uploads a file for a guest card as a multipart request, with the card id as a separate
 * text/plain part. The outcome is set on the LiveData that every call returns.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadGuestDocRepository : RetrofitBaseObserver<Any>(AppController.context) {
    var data = MutableLiveData<Any>()

    fun uploadGuestCardDoc(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        id: String,
        file: MultipartBody.Part
    ): MutableLiveData<Any> {
        // The id is sent as a text/plain RequestBody so it travels as its own part beside the
        // file.
        val reqGuestCardId =
            RequestBody.create(MediaType.parse("text/plain"), id)

        subscribe(
            compositeDisposable,
            dataRepository.uploadGuestCardDoc(reqGuestCardId, file)
        )

        return data
    }

    override fun onSuccess(model: Any) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
