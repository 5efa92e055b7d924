/*
 * Coordinate pair read from the JSON keys "lat" and "lng", defaulting to 0.0.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class Location(

	@field:SerializedName("lng")
	var lng: Double = 0.0,

	@field:SerializedName("lat")
	var lat: Double = 0.0
)
