/*
 * One page of PlaceDto results read from "results", with the "next_page_token" value kept
 * alongside.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class MainPlacesDto(

	@field:SerializedName("next_page_token")
	var nextPageToken: String? = null,

	@field:SerializedName("results")
	var placesList: ArrayList<PlaceDto>? = null

)
