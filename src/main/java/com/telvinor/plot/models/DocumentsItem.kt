/*
 * Gson-mapped named document group with a sort position and its list of DocumentDetailsItem files.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so readers must handle a missing list or sort order.
 */
data class DocumentsItem(

	@field:SerializedName("documentDetails")
	val documentDetails: List<DocumentDetailsItem>? = null,

	@field:SerializedName("sortOrder")
	val sortOrder: Int? = null,

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("id")
	val id: String? = ""
)
