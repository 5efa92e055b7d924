/*
 * Declares the guest-card calls: uploading a permit document, requesting a permit with a parking
 * code and a vehicle, using a guest card for a registration number at an area, and reading
 * permit-area details. The two request bodies are declared as nested classes.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.models.profile.PermitAreaDetailDto
import com.telvinor.plot.models.profile.PermitAreaDto

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface IGuestCardApi {

    /**
     * Multipart upload, where the id goes as a named part and the file goes as a
     * MultipartBody.Part that carries its own headers.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("ParkingArea/UploadPermitDocument")
    fun uploadGuestCardDoc(@Part("id") id: RequestBody, @Part file: MultipartBody.Part): Observable<Response<ResponseBody>>

    @POST("ParkingArea/RequestPermit")
    fun applyGuestCard(@Body applyGuestCard: ApplyGuestCard): Observable<Response<PermitAreaDto>>

    @POST("Reservation/UseGuestCard")
    fun useGuestCard(@Body useGuestCard: UseGuestCard): Observable<Response<ResponseBody>>

    @GET("Space/GetPermitAreaDetails")
    fun getGuestCardAreaDetails(@Query("areaId") areaId: String): Observable<Response<PermitAreaDetailDto>>


    class ApplyGuestCard(
        var parkingCode: Int,
        var vehicleId: String
    )

    class UseGuestCard(
        var vehicleRegistrationNumber: String,
        var areaId: String,
    )
}
