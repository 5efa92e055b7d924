/*
 * Sends an AlreadyUserDto to the add-role call and exposes the raw ResponseBody on a LiveData,
 * with null standing for any failure.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.AlreadyUserDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class AlreadyUserRepository: RetrofitBaseObserver<ResponseBody>(AppController.context){

    /**
     * The same instance is returned by every addRole call. Observers get the body on success and
     * null on failure, because the ErrorDto is not passed on.
     */
    private var data: MutableLiveData<ResponseBody> = MutableLiveData()

    fun addRole(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        alreadyUserDto: AlreadyUserDto
    ): MutableLiveData<ResponseBody> {
        subscribe(
            compositeDisposable,
            dataRepository.addRole(alreadyUserDto)
        )

        return data
    }

    override fun onSuccess(model: ResponseBody) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = null
    }

}
