/*
 * Gson-mapped polygon: an id plus a nullable list of CoordinatesItem points.
 */
package com.telvinor.plot.models.publicarea

import com.google.gson.annotations.SerializedName

data class PolygonsItem(
    @SerializedName("coordinates")
    val coordinates: List<CoordinatesItem>? = null,
    @SerializedName("id")
    val id: String? = null
)
