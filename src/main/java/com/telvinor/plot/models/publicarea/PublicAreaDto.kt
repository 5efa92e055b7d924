/*
 * Gson-mapped public parking area with polygon outlines, availability slots, price, rules and a
 * color code; getZone turns that color into a zone name through a Context.
 */
package com.telvinor.plot.models.publicarea

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.telvinor.plot.models.getZoneName

data class PublicAreaDto(
    @SerializedName("polygons")
    val polygons: List<PolygonsItem>? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("availabilitySlots")
    val availabilitySlots: List<AvailabilitySlotsItem>? = null,
    @SerializedName("currentPrice")
    val currentPrice: Double? = null,
    @SerializedName("rules")
    val rules: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("color")
    val zoneColor: Int = 0,
    @SerializedName("slots")
    var slots: String? = ""
) {
    /**
     * Zone label comes from the getZoneName extension applied to zoneColor.
     */
    fun getZone(context: Context) = context.getZoneName(zoneColor)
}
