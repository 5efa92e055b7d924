/*
 * Declares the parking-area endpoints: map searches around a point, lookup by code, slots,
 * schedules and area details, plus the owner calls that add or update areas and their settings,
 * status, availability, documents and free-admission entries. Every call returns an Observable of
 * Response, so the caller checks the status and error body itself. The document upload is
 * multipart, and the two removals use a DELETE that carries a body.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.data.repos.AddHeadsUpRepository
import com.telvinor.plot.data.repos.DeleteAreaDocRepository
import com.telvinor.plot.data.repos.RequestWhiteUserRepository
import com.telvinor.plot.models.AreaSlotDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.models.UpdateAreaAvailabilityDto
import com.telvinor.plot.models.UpdateAreaSettingDto
import com.telvinor.plot.models.area.detail.AreaDetailDocumentDetailDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.models.profile.ScheduleMainDto
import com.telvinor.plot.models.publicarea.PublicAreaDto

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface IAreasApi {

    /**
     * The three map searches send the same latitude, longitude and radius query and differ only in
     * path. The public one yields PublicAreaDto instead of ParkingArea.
     */
    @GET("Area/GetAllParkingAreas")
    fun getAllParkingAreas(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int
    ): Observable<Response<ArrayList<ParkingArea>>>

    @GET("Area/GetParkingAreas")
    fun getParkingAreas(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int
    ): Observable<Response<ArrayList<ParkingArea>>>

    @GET("Area/GetPublicParkingAreas")
    fun getPublicAreas(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int
    ): Observable<Response<ArrayList<PublicAreaDto>>>

    /**
     * The code is an Int, so it is sent in decimal form and any leading zeros a user typed are
     * gone before the request is built.
     */
    @GET("Area/SearchAllParkingAreas")
    fun getParkingAreasByCode(@Query("code") code: Int): Observable<Response<ArrayList<ParkingArea>>>

    @GET("Area/GetAreaSlots")
    fun getAreaSlots(@Query("areaId") areaId: String): Observable<Response<ArrayList<AreaSlotDto>>>

    @GET("Space/GetParkingAreaSchedule")
    fun getAreaNotAvailableSchedule(@Query("parkingAreaId") areaId: String): Observable<Response<ArrayList<ScheduleMainDto>>>

    @GET("Space/GetAreaDetails")
    fun getAreaDetail(@Query("areaId") areaId: String): Observable<Response<AreaDetailDto>>

    /**
     * Adding returns the saved AreaDetailDto, while updating returns only a raw body, so after an
     * update the caller must keep its own copy.
     */
    @POST("Space/AddArea")
    fun addArea(@Body areaDetailDto: AreaDetailDto): Observable<Response<AreaDetailDto>>

    @PUT("Space/UpdateArea")
    fun updateArea(@Body areaDetailDto: AreaDetailDto): Observable<Response<ResponseBody>>

    @PUT("Space/UpdateAreaSettings")
    fun updateAreaSettings(@Body updateAreaSettingDto: UpdateAreaSettingDto): Observable<Response<ResponseBody>>

    @PUT("Space/UpdateAreaStatus")
    fun updateAreaStatus(@Body area: AreaDto): Observable<Response<ResponseBody>>

    @Headers("Accept: application/json")
    @Multipart
    @POST("Space/UploadAreaDoc")
    fun uploadAreaDoc(
        @Part("documentId") documentId: RequestBody,
        @Part("areaId") areaId: RequestBody,
        @Part("title") title: RequestBody,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<Response<AreaDetailDocumentDetailDto>>

    @POST("Space/AddUpdateAreaAvailabilities")
    fun addUpdateAreaAvailabilities(@Body updateAreaAvailabilityDto: UpdateAreaAvailabilityDto): Observable<Response<ResponseBody>>

    @HTTP(method = "DELETE", path = "Space/RemoveAreaDoc", hasBody = true)
    fun deleteAreaDoc(@Body deleteAreaDoc: DeleteAreaDocRepository.DeleteAreaDoc): Observable<Response<ResponseBody>>

    /**
     * Add and update both send and return an AreaDetailFreeAdmissionDto, and removal sends the
     * same type through a DELETE with a body.
     */
    @POST("Space/AddFreeAdmision")
    fun addFreeAdmission(@Body addFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<AreaDetailFreeAdmissionDto>>

    @PUT("Space/UpdateFreeAdmision")
    fun updateFreeAdmission(@Body updateFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<AreaDetailFreeAdmissionDto>>

    @HTTP(method = "DELETE", path = "Space/RemoveFreeAdmision", hasBody = true)
    fun deleteFreeAdmission(@Body deleteFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<ResponseBody>>

    /**
     * Sends the repository's RequestWHiteUserDto and gets back only a raw body.
     */
    @POST("ParkingArea/RequestWhiteUser")
    fun requestWhiteUser(@Body requestWhiteUser: RequestWhiteUserRepository.RequestWHiteUserDto): Observable<Response<ResponseBody>>

    @GET("Space/GetParkingAreaDetails")
    fun getParkingAreaDetails(@Query("Id") id: String): Observable<Response<ParkingAreaDetailsDto>>

    @POST("ParkingArea/AddHeadUp")
    fun addHeadUp(@Body addHeadsUpModel: AddHeadsUpRepository.AddHeadsUpModel): Observable<Response<ResponseBody>>
}
