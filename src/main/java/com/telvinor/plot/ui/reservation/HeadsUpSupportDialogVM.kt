/*
 * Passes a heads-up request, made of an address and coordinates, to a new AddHeadsUpRepository
 * with the shared disposable container, and returns the repository's LiveData result.
 */
package com.telvinor.plot.ui.reservation

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AddHeadsUpRepository

class HeadsUpSupportDialogVM: BaseViewModel(AppDataRepository()) {

    fun addHeadsUp(address: String, latitude: Double, longitude: Double): MutableLiveData<Any> {
        return AddHeadsUpRepository().addHeadsUp(compositeDisposable!!, dataRepository, address, latitude, longitude)
    }
}
