/*
 * Sends an OldAndNewPasswordDto to change the password and exposes the raw ResponseBody or an
 * ErrorDto through one LiveData. The LiveData is returned right after the request is subscribed.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.OldAndNewPasswordDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class OldAndNewPasswordRepository : RetrofitBaseObserver<ResponseBody>(AppController.getContext()) {

    private var data: MutableLiveData<Any> = MutableLiveData()

    fun oldAndNewPassword(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository, oldAndNewPasswordDto: OldAndNewPasswordDto
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.oldAndNewPassword(oldAndNewPasswordDto))
        return data
    }

    /**
     * The OkHttp ResponseBody is passed on unread, so whoever consumes it has to read and close
     * it.
     */
    public override fun onSuccess(model: ResponseBody) {
        data.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
