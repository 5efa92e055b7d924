package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

/**
 * One place of a Places search result ("results" of MainPlacesDto).
 */
data class PlaceDto(

	@field:SerializedName("geometry")
	var geometry: Geometry? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("place_id")
	var placeId: String? = null,

	@field:SerializedName("vicinity")
	var vicinity: String? = null,

	@field:SerializedName("opening_hours")
	var openingHours: OpeningHours? = null
)
