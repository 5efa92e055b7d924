/*
 * Uploads a file for an area document as a multipart request and reports the server's reply, or an
 * ErrorDto, through the LiveData returned by every call.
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

class UploadAreaDocRepository :
    RetrofitBaseObserver<Any>(AppController.context) {
    var data = MutableLiveData<Any>()
    fun uploadAreaDoc(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        documentId: String,
        areaId: String,
        file: MultipartBody.Part
    ): MutableLiveData<Any> {
        // Each text value is wrapped as a text/plain RequestBody, so it goes as its own multipart
        // part next to the file part.
        val reqDocumentId =
            RequestBody.create(MediaType.parse("text/plain"), documentId)
        val reqAreaId =
            RequestBody.create(MediaType.parse("text/plain"), areaId)
        // The title and description parts carry no text.
        val reqTitle =
            RequestBody.create(MediaType.parse("text/plain"), "")
        val reqDescription =
            RequestBody.create(MediaType.parse("text/plain"), "")
        subscribe(
            compositeDisposable,
            dataRepository.uploadAreaDoc(reqDocumentId, reqAreaId, reqTitle, reqDescription, file)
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
