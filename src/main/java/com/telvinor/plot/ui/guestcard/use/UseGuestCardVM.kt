/*
 * Starts a guest card request for a registration number and area through UseGuestCardRepository,
 * using this view model's disposables and data repository, and returns its LiveData for the
 * fragment to observe.
 */
package com.telvinor.plot.ui.guestcard.use

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.UseGuestCardRepository

class UseGuestCardVM : BaseViewModel(AppDataRepository()) {

    fun useGuestCard(vehicleRegistrationNumber: String, areaId: String): MutableLiveData<Any> {
        return UseGuestCardRepository().useGuestCard(
            compositeDisposable!!,
            dataRepository,
            vehicleRegistrationNumber,
            areaId
        )
    }

}
