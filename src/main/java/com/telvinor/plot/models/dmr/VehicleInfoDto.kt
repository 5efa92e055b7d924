/*
 * Gson model of a vehicle's brand and model, each defaulting to empty.
 */
package com.telvinor.plot.models.dmr

import com.google.gson.annotations.SerializedName

data class VehicleInfoDto (
    @SerializedName("brandName") val brandName : String = "",
    @SerializedName("model") val model : String = ""
)
