/*
 * Holds one date's availability with a day label and an untyped list of time intervals.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class AvailaibilitiesItem(

	@field:SerializedName("date")
	val date: String? = "",

	@field:SerializedName("timeIntervals")
	val timeIntervals: List<Any?>? = null,

	@field:SerializedName("day")
	val day: String? = ""
)
