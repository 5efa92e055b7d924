/*
 * Gson-mapped availability slot: an id, a time range and a whole-number price, each possibly null.
 */
package com.telvinor.plot.models.publicarea

import com.google.gson.annotations.SerializedName

data class AvailabilitySlotsItem(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null
)
