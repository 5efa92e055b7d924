/*
 * Gson model for one availability slot of a public parking area, with a nullable price, an id, and
 * start and end times kept as strings.
 */
package com.telvinor.plot.models.publicarea

import com.google.gson.annotations.SerializedName

data class PublicParkingAreaAvailabilitySlotsItem(

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("startTime")
	val startTime: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("endTime")
	val endTime: String? = null
)
