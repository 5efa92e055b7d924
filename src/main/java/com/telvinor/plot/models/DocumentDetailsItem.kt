/*
 * Gson-mapped record for a single document file, holding its approval status code, id and url;
 * every field is nullable.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class DocumentDetailsItem(

	@field:SerializedName("approvalStatus")
	val approvalStatus: Int? = 0,

	@field:SerializedName("id")
	val id: String? = "",

	@field:SerializedName("url")
	val url: String? = ""
)
