/*
 * Gives the fragment a LiveData of an area's guest card details by handing a new
 * GetGuestCardDetailsRepository the view model's composite disposable, data repository and area
 * id.
 */
package com.telvinor.plot.ui.guestcard.detail

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.GetGuestCardDetailsRepository

class GuestCardDetailVM :
    BaseViewModel(AppDataRepository()) {
    fun getGuestCardDetails(areaId: String): MutableLiveData<Any> {
        return GetGuestCardDetailsRepository().getGuestCardDetails(
            this.compositeDisposable!!,
            dataRepository, areaId
        )
    }
}
