/*
 * Approves or rejects a future reservation through one call whose body carries the reservation id
 * and a flag. Either the raw ResponseBody or an ErrorDto is posted on a LiveData shared by every
 * call.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class ApproveOrRejectReservationRepository : RetrofitBaseObserver<ResponseBody>(AppController.context) {

    private var approveOrRejectReservationData: MutableLiveData<Any> = MutableLiveData()

    fun approveOrReject(
        reservationId: String,
        isApprove: Boolean,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        subscribe(
            compositeDisposable,
            dataRepository.approveOrRejectFutureReservation(
                ApproveOrRejectReservationModel(reservationId, isApprove)
            )
        )

        return approveOrRejectReservationData
    }

    override fun onSuccess(model: ResponseBody) {
        approveOrRejectReservationData.value = model
    }

    override fun onFailure(error: ErrorDto) {
        approveOrRejectReservationData.value = error
    }

    /**
     * Request body; isApproved defaults to false when only an id is given.
     */
    data class ApproveOrRejectReservationModel(var id: String, var isApproved: Boolean = false)
}
