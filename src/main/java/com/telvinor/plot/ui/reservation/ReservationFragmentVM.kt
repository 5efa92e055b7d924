/*
 * Backs the reservation screen by forwarding each data request to a repository object created
 * fresh on every call. Each repository call except addAlarm receives the same compositeDisposable
 * and dataRepository inherited from BaseViewModel, and the method returns whatever that repository
 * returns, such as the LiveData of parking area details. compositeDisposable is force-unwrapped,
 * so these calls throw if it is null when they run.
 */
package com.telvinor.plot.ui.reservation

import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AddReservationRepository
import com.telvinor.plot.data.repos.AppSettingsRepository
import com.telvinor.plot.data.repos.ExtendReservationRepository
import com.telvinor.plot.data.repos.ParkingAreaDetailsRepository
import com.telvinor.plot.data.repos.ParkingEstimatesRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.RewardPointsRepository
import com.telvinor.plot.models.AddReservation
import com.telvinor.plot.models.AlarmDto
import com.telvinor.plot.models.ParkingAreaDetailsDto

class ReservationFragmentVM : BaseViewModel(AppDataRepository()) {

    fun getParkingAreaDetails(id: String): MutableLiveData<ParkingAreaDetailsDto> =
        ParkingAreaDetailsRepository().getParkignAreaDetails(
            compositeDisposable!!,
            dataRepository,
            id
        )

    fun getProfile() =
        ProfileRepository().getUserProfile(
            compositeDisposable!!,
            dataRepository
        )

    fun addReservation(addReservation: AddReservation) = AddReservationRepository()
        .addReservation(
            addReservation,
            compositeDisposable!!,
            dataRepository
        )

    /**
     * isPublicArea has no default and comes after the defaulted parameters, so a caller that
     * leaves out useRewardPoints or reservationId must pass isPublicArea by name.
     */
    fun getParkingEstimate(
        areaId: String,
        startDate: String,
        endDate: String,
        useRewardPoints: Boolean = false,
        reservationId: String? = null,
        isPublicArea: Boolean
    ) =
        ParkingEstimatesRepository().getEstimates(
            compositeDisposable!!,
            dataRepository,
            areaId,
            startDate,
            endDate,
            useRewardPoints,
            reservationId,
            isPublicArea
        )

    fun getAppSettings() =
        AppSettingsRepository().getAppSettings(
            compositeDisposable!!,
            dataRepository,
            false
        )

    fun extendReservation(reservationId: String, extendedDate: String) =
        ExtendReservationRepository().extendReservation(
            compositeDisposable!!,
            dataRepository,
            reservationId,
            extendedDate
        )

    /**
     * Unlike the other methods, this passes nothing to compositeDisposable, returns Unit and hands
     * the alarm straight to dataRepository.
     */
    fun addAlarm(alarmDto: AlarmDto) {
        dataRepository.addAlarm(alarmDto)
    }

    fun getRewardPoints() =
        RewardPointsRepository().getRewardPoints(
            compositeDisposable!!,
            dataRepository
        )

}
