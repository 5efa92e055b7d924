/*
 * Groups the parking, payment and vehicle records of one payment under a single id, as Gson maps
 * them from a JSON object. Every field is nullable and defaults to null.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName
import com.telvinor.plot.models.profile.VehicleDto

data class PaymentInfoDto(

    @SerializedName("parking")
    val parking: Parking? = null,

    @SerializedName("payment")
    val payment: Payment? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("vehicle")
    val vehicle: VehicleDto? = null
)
