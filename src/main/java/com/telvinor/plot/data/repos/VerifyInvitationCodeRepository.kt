/*
 * Checks an invitation code string through DataRepository and reports the outcome on a
 * MutableLiveData: the raw ResponseBody on success, an ErrorDto on failure.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class VerifyInvitationCodeRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {


    private var liveData: MutableLiveData<Any> = MutableLiveData()


    /**
     * Returns the mutable holder itself, so callers can also write to it. The caller's
     * CompositeDisposable is handed to subscribe along with the request.
     */
    fun verifyCode(
        compositeDisposable: CompositeDisposable, dataRepository: DataRepository,
        invitationCode: String
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.verifiyInvitationCode(invitationCode))
        return this.liveData
    }

    override fun onSuccess(model: ResponseBody) {
        liveData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        liveData.value = error
    }
}
