/*
 * Declares the reservation endpoints as Retrofit calls that return RxJava Observables: listing
 * activities and stats, fetching one reservation, pricing a period, and creating, ending,
 * cancelling, extending or approving reservations. Each call wraps its result in Response, so an
 * HTTP error status arrives as a value to inspect rather than as a stream error. The request
 * bodies are model classes nested in the matching repositories.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.data.repos.ApproveOrRejectReservationRepository
import com.telvinor.plot.data.repos.CancelReservationRepository
import com.telvinor.plot.data.repos.EndParkingRepository
import com.telvinor.plot.data.repos.ExtendReservationRepository
import com.telvinor.plot.data.repos.ParkingEstimatesRepository
import com.telvinor.plot.models.ActivitiesCountDto
import com.telvinor.plot.models.ActivitiesDto
import com.telvinor.plot.models.AddReservation
import com.telvinor.plot.models.ReservationDto

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IActivitiesApi {

    @GET("Reservation/GEtActivity")
    fun getActivities(): Observable<Response<ActivitiesDto>>

    @GET("Reservation/GetReservationDetail")
    fun getReservationDetail(
        @Query("Id") id: String
    ): Observable<Response<ReservationDto>>

    @GET("Reservation/GetStats")
    fun getActivitiesCount(): Observable<Response<ActivitiesCountDto>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so the default nulls drop AreaId
     * and ReservationId from the request, while the booleans are sent as true or false.
     */
    @GET("Reservation/GetEstimate")
    fun getEstimate(
        @Query("AreaId") areaId: String? = null,
        @Query("StartDateTime") startDateTime: String,
        @Query("EndDateTime") endDateTime: String,
        @Query("UseRewardPoints") useRewardPoints: Boolean = false,
        @Query("ReservationId") reservationId: String? = null,
        @Query("IsPublicArea") isPublicArea: Boolean
    ): Observable<Response<ParkingEstimatesRepository.EstimateModel>>

    @POST("Reservation/AddReservation")
    fun addReservation(@Body addReservation: AddReservation): Observable<Response<ReservationDto>>

    @PUT("Reservation/EndReservation")
    fun endParking(@Body reservationModel: EndParkingRepository.ReservationModel): Observable<Response<ReservationDto>>

    /**
     * Cancel, extend and approve return the raw ResponseBody, so callers read only the status, not
     * a parsed model.
     */
    @PUT("Reservation/CancelFutureReservation")
    fun cancelFutureReservation(@Body cancelReservation: CancelReservationRepository.CancelReservationModel): Observable<Response<ResponseBody>>

    @PUT("Reservation/ExtendReservation")
    fun extendReservation(@Body extendReservationModel: ExtendReservationRepository.ExtendReservationModel): Observable<Response<ResponseBody>>

    @PUT("Reservation/UpdateFutureReservationStatus")
    fun approveOrRejectFutureReservation(@Body approveOrRejectModel: ApproveOrRejectReservationRepository.ApproveOrRejectReservationModel): Observable<Response<ResponseBody>>
}
