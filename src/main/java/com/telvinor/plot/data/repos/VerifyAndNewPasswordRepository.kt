/*
 * Sends a VerifyAndNewPasswordDto through DataRepository and exposes the result as LiveData: the
 * raw ResponseBody on success or an ErrorDto on failure.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.VerifyAndNewPasswordDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class VerifyAndNewPasswordRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {


    /**
     * The same object lives as long as the repository and every call returns it, so a later result
     * replaces an earlier one for all observers.
     */
    private var data: MutableLiveData<Any> = MutableLiveData()


    fun verifyAndNewPassword(
        compositeDisposable: CompositeDisposable, dataRepository: DataRepository,
        verifyAndNewPasswordDto: VerifyAndNewPasswordDto
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.verifyAndNewPassword(verifyAndNewPasswordDto))
        return this.data
    }

    override fun onSuccess(model: ResponseBody) {
        data.value = model
    }

    override fun onFailure(error: ErrorDto) {
        data.value = error
    }
}
