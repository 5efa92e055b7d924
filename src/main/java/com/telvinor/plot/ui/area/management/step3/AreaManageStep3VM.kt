/*
 * Exposes upload and delete of an area document as LiveData. Each call builds a new repository and
 * passes it the inherited compositeDisposable and dataRepository.
 */
package com.telvinor.plot.ui.area.management.step3

import androidx.lifecycle.LiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.DeleteAreaDocRepository
import com.telvinor.plot.data.repos.UploadAreaDocRepository

import okhttp3.MultipartBody

class AreaManageStep3VM : BaseViewModel(AppDataRepository())
{
    /**
     * compositeDisposable!! throws if the base class left it null. The repository's LiveData is
     * returned unchanged.
     */
    fun uploadAreaDoc(
        documentId: String,
        areaId: String,
        file: MultipartBody.Part
    ): LiveData<Any> = UploadAreaDocRepository()
        .uploadAreaDoc(
            compositeDisposable!!,
            dataRepository,
            documentId,
            areaId,
            file
        )

    fun deleteAreaDoc(id: String): LiveData<Any> = DeleteAreaDocRepository()
        .deleteAreaDoc(
            compositeDisposable!!,
            dataRepository,
            DeleteAreaDocRepository.DeleteAreaDoc(id)
        )
}
