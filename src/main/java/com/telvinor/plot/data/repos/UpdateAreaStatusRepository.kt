/*
 * Sends an area's new status to the server and, once it succeeds, copies the new values onto the
 * matching area in the cached user profile. The base observer's onSuccess or onFailure fills the
 * one LiveData that every call returns.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

class UpdateAreaStatusRepository : RetrofitBaseObserver<Any>(AppController.context) {

    private var updateAreaLiveData = MutableLiveData<Any>()
    private lateinit var updatedAreaDto: AreaDto
    private lateinit var dataRepository: DataRepository

    fun updateAreaStatus(
        compositeDisposable: CompositeDisposable,
        dataRepository: AppDataRepository,
        areaDto: AreaDto
    ): MutableLiveData<Any> {
        // With no user logged in, a default ErrorDto is set at once and no request goes out, so
        // onSuccess never runs with the lateinit fields unset.
        if (dataRepository.isUserLoggedIn().not()) {
            updateAreaLiveData.value = ErrorDto()
            return updateAreaLiveData
        }
        // Kept for onSuccess, which needs userProfile and updateArea.
        this.dataRepository = dataRepository
        // Each call overwrites this, so onSuccess applies whichever area the latest call stored.
        updatedAreaDto = areaDto
        subscribe(compositeDisposable, dataRepository.updateAreaStatus(areaDto))
        return updateAreaLiveData
    }

    override fun onSuccess(model: Any) {

        // The cached area is edited in place and then passed to updateArea. If myAreas is null or
        // holds no area with this id, this throws before the LiveData is set.
        dataRepository.userProfile.myAreas!!.first { it.id == updatedAreaDto.id }.apply {
            this.id = updatedAreaDto.id
            this.isActive = updatedAreaDto.isActive
            this.name = updatedAreaDto.name
            this.latitude = updatedAreaDto.latitude
            this.longitude = updatedAreaDto.longitude
            this.address = updatedAreaDto.address
            dataRepository.updateArea(this)
        }

        updateAreaLiveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        updateAreaLiveData.value = error
    }
}
