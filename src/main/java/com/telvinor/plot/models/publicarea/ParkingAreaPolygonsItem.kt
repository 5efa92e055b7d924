/*
 * Gson-mapped polygon entry: an id and a nullable list of PublicParkingAreaPolygonDetailsItem
 * values.
 */
package com.telvinor.plot.models.publicarea

import com.google.gson.annotations.SerializedName

data class ParkingAreaPolygonsItem(
    @SerializedName("publicParkingAreaPolygonDetails")
    val publicParkingAreaPolygonDetails: List<PublicParkingAreaPolygonDetailsItem>? = null,
    @SerializedName("id")
    val id: String? = null
)
