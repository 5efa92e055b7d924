/*
 * Holds the details of one parking area, read from JSON through the Gson field names given in each
 * annotation. It also formats a display label. The label is built from the parking code, the slot
 * name and the area name.
 */
package com.telvinor.plot.models

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.telvinor.plot.R
import com.telvinor.plot.utils.stringcolor.StringUtil

/**
 * Most fields have non-null defaults, so a missing JSON key leaves an empty string or zero. slotId
 * and slotName carry no annotation and default to empty strings.
 */
data class ParkingAreaDetailsDto(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("documents")
    val documents: List<DocumentsItem>? = null,
    @SerializedName("guestCardsCount")
    val guestCardsCount: Int = 0,
    @SerializedName("rules")
    val rules: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("availableForPublic")
    val availableForPublic: Boolean? = null,
    @SerializedName("parkingCode")
    val parkingCode: Int = 0,
    @SerializedName("capacity")
    val capacity: Int? = 0,
    @SerializedName("isPaid")
    val isPaid: Boolean? = null,
    @SerializedName("requiresParkingPermit")
    val requiresParkingPermit: Boolean? = null,
    @SerializedName("availaibilities")
    val availaibilities: List<AvailaibilitiesItem>? = null,
    @SerializedName("permits")
    val permits: List<Any>? = null,
    @SerializedName("price")
    val price: Double? = 0.toDouble(),
    @SerializedName("currentPrice")
    val currentPrice: Double? = 0.toDouble(),
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("guestsAllowed")
    val guestsAllowed: Boolean? = null,
    @SerializedName("totalCapacity")
    val totalCapacity: Int = 0,
    @SerializedName("availableCapacity")
    val availableCapacity: Int = 0,
    @SerializedName("maxEstimatedEndDateTime")
    var maxEstimatedEndDateTime: String? = "",
    @SerializedName("slots")
    var slots: String? = "",
    var slotId: String = "",
    var slotName: String = ""
) {
    // Display label built from the parking code, slot name and area name.
    fun getAreaCode(): String {
        var areaCode = ""
        if (parkingCode > 0) {
            // A positive code always shows the code line and the name. The slot line is added in
            // front only when slotName is non-empty. For example, code 12, slot "B4" and name
            // "North" give three lines: parking lot B4, area code 12 and North.
            areaCode = if (!TextUtils.isEmpty(slotName))
                StringUtil.get(R.string.parking_lot) + " " + slotName + " \n" +
                        StringUtil.get(R.string.area_code) + ": " + parkingCode + " \n" + " " + name
            else
                StringUtil.get(R.string.area_code) + ": " + parkingCode + " \n" + " " + name

        } else if (slotName != "") {
            // This branch is reached only when parkingCode is zero or negative.
            areaCode = StringUtil.get(R.string.slot) + " " + slotName + " \n" + " " + name
        } else {
            // With no positive code and no slot, the name alone is shown, or an empty string when
            // the name is null.
            areaCode = name ?: ""
        }

        return areaCode
    }
}
