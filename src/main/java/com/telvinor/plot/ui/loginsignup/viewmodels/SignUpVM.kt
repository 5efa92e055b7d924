/*
 * Forwards the sign-up screen's requests to send a code, update the profile and check an
 * invitation code. Each goes to a new repository that shares the view model's disposable container
 * and data repository.
 */
package com.telvinor.plot.ui.loginsignup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.SendCodeRepository
import com.telvinor.plot.data.repos.UpdateProfileRepository
import com.telvinor.plot.data.repos.VerifyInvitationCodeRepository
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.models.UpdateProfileDto

class SignUpVM : BaseViewModel(AppDataRepository()) {
    fun sendCode(
        sendCodeDto: SendCodeDto
    ): LiveData<Any>  = SendCodeRepository().sendCode(compositeDisposable!!,dataRepository,sendCodeDto)

    fun updateProfile(
        updateProfileDto: UpdateProfileDto
    ): LiveData<Any>  = UpdateProfileRepository().updateProfile(compositeDisposable!!, dataRepository,updateProfileDto)

    /**
     * Unlike the other two methods, this takes the raw code string rather than a DTO and returns
     * MutableLiveData.
     */
    fun verifyInvitationCode(code: String): MutableLiveData<Any>  = VerifyInvitationCodeRepository().verifyCode(compositeDisposable!!, dataRepository,code)
}
