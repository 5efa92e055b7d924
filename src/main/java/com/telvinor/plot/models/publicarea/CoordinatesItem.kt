/*
 * Gson-mapped point with latitude, longitude, sortOrder and id; any missing JSON key leaves that
 * field null.
 */
package com.telvinor.plot.models.publicarea

import com.google.gson.annotations.SerializedName

data class CoordinatesItem(
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("sortOrder")
    val sortOrder: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
)
