/*
 * Gson model for a places response, holding a prediction list and a status string; both are
 * nullable and marked @Expose.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlacesDto(

	@Expose
	@SerializedName("predictions")
	var predictions: List<PredictionDto>? = null,


	@Expose
	@SerializedName("status")
	var status: String? = null
)
