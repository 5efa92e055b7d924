/*
 * Serves the code-entry step by passing each request, with the base view model's disposable
 * container and data repository, to a new repository instance and returning its LiveData. It
 * repeats the login, profile, settings and contact calls from LoginVM, and adds code verification,
 * sign-up, profile update and code resend. Nothing here enforces an order between these calls. The
 * caller chains them as it observes each result.
 */
package com.telvinor.plot.ui.loginsignup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AppSettingsRepository
import com.telvinor.plot.data.repos.ContactRepository
import com.telvinor.plot.data.repos.LoginRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.SendCodeRepository
import com.telvinor.plot.data.repos.SignUpRepository
import com.telvinor.plot.data.repos.UpdateProfileRepository
import com.telvinor.plot.data.repos.VerifyCodeRepository
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.models.SignUp
import com.telvinor.plot.models.UpdateProfileDto
import com.telvinor.plot.models.VerifyCodeDto

class PincodeVM : BaseViewModel(AppDataRepository()) {
    /**
     * The !! fails if the base view model has no disposable container. This method, like every one
     * here except showGuide, assumes that container exists.
     */
    fun verifyCode(verifyCodeDto: VerifyCodeDto): LiveData<Any> = VerifyCodeRepository().verifyCode(compositeDisposable!!,dataRepository,verifyCodeDto)

    fun signUp(
        signUp: SignUp
    ): LiveData<Any>  = SignUpRepository().signUp(compositeDisposable!!,dataRepository,signUp)

    fun loginUser(
        username: String,
        password: String
    ): LiveData<Any> = LoginRepository().loginUser(compositeDisposable!!,dataRepository,username,password)

    fun getUserProfile(): MutableLiveData<Any> = ProfileRepository().getUserProfile(compositeDisposable!!,dataRepository,true)

    fun updateProfile(
        updateProfileDto: UpdateProfileDto
    ): LiveData<Any> = UpdateProfileRepository().updateProfile(compositeDisposable!!,dataRepository,updateProfileDto)

    fun resendCode(
        sendCodeDto: SendCodeDto
    ): LiveData<Any> = SendCodeRepository().sendCode(compositeDisposable!!,dataRepository,sendCodeDto)

    fun getAppSettings(): MutableLiveData<Any> = AppSettingsRepository().getAppSettings(compositeDisposable!!,dataRepository,true)

    fun getContactInfo(): MutableLiveData<Any> = ContactRepository().getContactInfo(compositeDisposable!!,dataRepository,true)

    fun showGuide(): Boolean = dataRepository.getGuide()
}
