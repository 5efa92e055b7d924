/*
 * Submits a SignUp model through DataRepository and posts the server's ResponseBody on success, or
 * an ErrorDto on failure, to a LiveData the caller observes.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.SignUp
import com.telvinor.plot.utils.RetrofitBaseObserver

import io.reactivex.disposables.CompositeDisposable

import okhttp3.ResponseBody

class SignUpRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {
    private val userSignUpData: MutableLiveData<Any> = MutableLiveData()

    fun signUp(
        compositeDisposable: CompositeDisposable, dataRepository: DataRepository,
        signUp: SignUp
    ): MutableLiveData<Any> {
        subscribe(compositeDisposable, dataRepository.signUp(signUp))
        // Returned at once and empty until a callback fires. Later calls reuse it, so a new
        // observer may first see an earlier attempt's result.
        return userSignUpData
    }

    override fun onSuccess(model: ResponseBody) {
        userSignUpData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        userSignUpData.value = error
    }
}
