/*
 * Sends the device's push token to the server when the user is logged in and the token has not yet
 * been sent, taking it from DataRepository or, if none is stored, from Firebase. Nothing is
 * returned, and the only effect is the flag set in onSuccess.
 */
package com.telvinor.plot.data.repos

import android.text.TextUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.RegisterNotificationDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class RegisterNotificationRepository : RetrofitBaseObserver<Any> {
    private lateinit var dataRepository: DataRepository

    constructor() : super(AppController.getContext())

    fun registerNotification(compositeDisposable:CompositeDisposable,dataRepository: DataRepository) {
        this.dataRepository = dataRepository
        if (this.dataRepository.isUserLoggedIn() && !dataRepository.getNotificationRegistrationTokenUpdated()) {
           var firebaseToken = dataRepository.getFirebaseToken()
            // An empty stored token triggers an asynchronous Firebase lookup, and the request is
            // subscribed inside its success listener, so it starts only after the token arrives.
            if(TextUtils.isEmpty(firebaseToken)){
                val instance = FirebaseInstanceId.getInstance()
                instance.instanceId.addOnSuccessListener { result: InstanceIdResult ->
                    firebaseToken = result.token
                    val dto = RegisterNotificationDto(firebaseToken)
                    subscribe(compositeDisposable,dataRepository.registerNotification(dto))
                }
            }else {
                subscribe(compositeDisposable,dataRepository.registerNotification(RegisterNotificationDto(firebaseToken)))
            }

        }
    }

    override fun onSuccess(model: Any) {
        if(model is ResponseBody){
            dataRepository.setNotificationRegistrationTokenUpdated(true)
        }
    }

    /**
     * Leaving the flag unset means the next call tries again.
     */
    override fun onFailure(error: ErrorDto) {
    }
}
