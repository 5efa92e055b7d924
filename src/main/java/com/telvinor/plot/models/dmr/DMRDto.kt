/*
 * Gson model for a vehicle verification result; both fields fall back to defaults.
 */
package com.telvinor.plot.models.dmr

import com.google.gson.annotations.SerializedName

data class DMRDto (
    @SerializedName("isVerified") val isVerified : Boolean = false,
    @SerializedName("vehicleInfo") val vehicleInfo: VehicleInfoDto = VehicleInfoDto()
    )
