/*
 * Exposes the activity list and the cancel and approve/reject reservation calls to the UI. Each
 * call builds a new repository that receives the base class's compositeDisposable and
 * dataRepository, and returns LiveData for the caller to observe.
 */
package com.telvinor.plot.ui.activity.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ActivitiesRepository
import com.telvinor.plot.data.repos.ApproveOrRejectReservationRepository
import com.telvinor.plot.data.repos.CancelReservationRepository

class ActivityDialogVM : BaseViewModel(AppDataRepository())
{
    fun getActivities(): MutableLiveData<Any>
    {
        return ActivitiesRepository().getActivities(compositeDisposable!!,dataRepository)
    }

    fun cancelReservation(reservationId: String): LiveData<Any>
    {  return CancelReservationRepository().cancelReservation(reservationId,compositeDisposable!!,dataRepository) }

    fun approveOrRejectReservation(reservationId: String, isApprove: Boolean):LiveData<Any>
    {  return ApproveOrRejectReservationRepository().approveOrReject(reservationId,isApprove,compositeDisposable!!,dataRepository) }
}
