/*
 * Retrofit endpoints for the user's vehicles: a registry lookup by registration number, then
 * adding, editing, choosing the default and removing a vehicle. The request bodies are nested
 * classes of the matching repositories.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.data.repos.AddVehicleRepository
import com.telvinor.plot.data.repos.DeleteVehicleRepository
import com.telvinor.plot.data.repos.UpdateDefaultVehicleRepository
import com.telvinor.plot.data.repos.UpdateVehicleInfoRepository
import com.telvinor.plot.models.dmr.DMRDto
import com.telvinor.plot.models.profile.VehicleDto

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IVehiclesApi {
    /**
     * regNo becomes a query parameter, for example GetDMRVehicleInfo?regNo=AB12345.
     */
    @GET("DMRService/GetDMRVehicleInfo")
    fun getVehicleDMRInfo(@Query("regNo") regNo: String): Observable<Response<DMRDto>>

    @PUT("UserVehicle/SetDefaultVehicle")
    fun updateDefaultVehicle(@Body updateVehicleRepository: UpdateDefaultVehicleRepository.DefaultVehicle): Observable<Response<ResponseBody>>

    @POST("UserVehicle/AddVehicle")
    fun addVehicle(@Body addVehicle: AddVehicleRepository.AddVehicle): Observable<Response<VehicleDto>>

    @PUT("UserVehicle/UpdateVehicleInfo")
    fun updateVehicleInfo(@Body updateVehicleInfo: UpdateVehicleInfoRepository.UpdateVehicle): Observable<Response<VehicleDto>>

    @HTTP(method = "DELETE", path = "UserVehicle/RemoveVehicle", hasBody = true)
    fun deleteVehicle(@Body deleteVehicle: DeleteVehicleRepository.DeleteVehicle): Observable<Response<ResponseBody>>
}
