/*
 * Gson wrapper holding an optional lat/lng Location under the "location" key.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class Geometry(

	@field:SerializedName("location")
	var location: Location? = null
)
