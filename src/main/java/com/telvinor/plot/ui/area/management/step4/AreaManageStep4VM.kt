/*
 * Handles area settings and free-admission entries, plus a vehicle lookup. Each call goes to a
 * newly created repository, which receives the view model's compositeDisposable and dataRepository
 * and returns the result stream. Four methods carry @RequiredUserLogin; getVehicleDMRInfo does
 * not.
 */
package com.telvinor.plot.ui.area.management.step4

import androidx.lifecycle.LiveData

import com.telvinor.plot.annotations.RequiredUserLogin
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.AddFreeAdmissionRepository
import com.telvinor.plot.data.repos.DeleteFreeAdmissionRepository
import com.telvinor.plot.data.repos.UpdateAreaSettingRepository
import com.telvinor.plot.data.repos.UpdateFreeAdmissionRepository
import com.telvinor.plot.data.repos.VehicleDMRInfoRepository
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto

class AreaManageStep4VM : BaseViewModel(AppDataRepository())
{
   @RequiredUserLogin
   fun updateAreaSetting(
      areaId: String,
      type: Int,
      isActive: Boolean
   ): LiveData<Any> = UpdateAreaSettingRepository()
      .updateAreaSetting(
         compositeDisposable!!,
         dataRepository,
         areaId,
         type,
         isActive
      )

   /**
    * The DTO is built by position: parkingCode first, an empty string second, registrationNumber
    * third. No return type is declared, so it is whatever the repository yields.
    */
   @RequiredUserLogin
   fun addFreeAdmission(
      parkingCode: Int,
      name: String,
      registrationNumber: String
   ) = AddFreeAdmissionRepository()
      .addFreeAdmission(
         compositeDisposable!!,
         dataRepository,
         AreaDetailFreeAdmissionDto(
            parkingCode,
            "",
            registrationNumber
         )
      )

   /**
    * The entry is identified only by the id in the DTO's second slot. The first and third slots
    * carry 0 and an empty string.
    */
   @RequiredUserLogin
   fun updateFreeAdmission(
      id: String,
      name: String
   ) = UpdateFreeAdmissionRepository()
      .updateFreeAdmission(
         compositeDisposable!!,
         dataRepository,
         AreaDetailFreeAdmissionDto(
            0,
            id,
            ""
         )
      )

   /**
    * Builds the same id-only DTO as updateFreeAdmission, so both send identical payloads for a
    * given id.
    */
   @RequiredUserLogin
   fun deleteFreeAdmission(
      id: String,
   ) = DeleteFreeAdmissionRepository()
      .deleteFreeAdmission(
         compositeDisposable!!,
         dataRepository,
         AreaDetailFreeAdmissionDto(
            0,
            id,
            ""
         )
      )

   fun getVehicleDMRInfo(
      vehicleId: String
   ): LiveData<Any> = VehicleDMRInfoRepository()
      .getVehicleDMRInfo(
         compositeDisposable!!,
         dataRepository,
         vehicleId
      )
}
