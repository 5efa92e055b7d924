/*
 * Gson model for one polygon point of a public parking area: nullable coordinates, an id, and a
 * sort order for the point.
 */
package com.telvinor.plot.models.publicarea

import com.google.gson.annotations.SerializedName

data class PublicParkingAreaPolygonDetailsItem(

	@field:SerializedName("latitude")
	val latitude: Double? = null,

	@field:SerializedName("sortOrder")
	val sortOrder: Int? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("longitude")
	val longitude: Double? = null
)
