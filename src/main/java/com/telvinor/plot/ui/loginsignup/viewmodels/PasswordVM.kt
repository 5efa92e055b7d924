/*
 * Routes two password-change flows to their own repositories: one takes old and new passwords, the
 * other a VerifyAndNewPasswordDto.
 */
package com.telvinor.plot.ui.loginsignup.viewmodels

import androidx.lifecycle.LiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.OldAndNewPasswordRepository
import com.telvinor.plot.data.repos.VerifyAndNewPasswordRepository
import com.telvinor.plot.models.OldAndNewPasswordDto
import com.telvinor.plot.models.VerifyAndNewPasswordDto

class PasswordVM : BaseViewModel(AppDataRepository()) {
    /**
     * Each call builds a new repository and returns its LiveData. Observe that returned object,
     * because this class stores no result.
     */
    fun oldAndNewPassword(
        oldAndNewPasswordDto: OldAndNewPasswordDto
    ): LiveData<Any> = OldAndNewPasswordRepository().oldAndNewPassword(compositeDisposable!!,dataRepository,oldAndNewPasswordDto)

    fun verifyAndNewPassword(
        verifyAndNewPasswordDto: VerifyAndNewPasswordDto
    ): LiveData<Any> = VerifyAndNewPasswordRepository().verifyAndNewPassword(compositeDisposable!!,dataRepository,verifyAndNewPasswordDto)
}
