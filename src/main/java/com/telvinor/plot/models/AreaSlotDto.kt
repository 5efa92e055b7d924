/*
 * Maps one parking slot from JSON through Gson field names and derives an availability flag and a
 * price label from it.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and JSON keys that are
 * absent keep these defaults.
 */
data class AreaSlotDto(

    @field:SerializedName("id")
    val id: String?= null,

    @field:SerializedName("parkingAreaId")
    val parkingAreaId: String?= null,

    @field:SerializedName("parkingCode")
    val parkingCode: Int= 0,

    @field:SerializedName("latitude")
    val latitude: Double= 0.0,

    @field:SerializedName("longitude")
    val longitude: Double=0.0,

    @field:SerializedName("number")
    val number: String? = null,

    @field:SerializedName("price")
    var price: Int?=null,

    @field:SerializedName("currentPrice")
    val currentPrice: Int?=null,

    @field:SerializedName("isActive")
    val isActive: Boolean?=null,

    @field:SerializedName("isAvailableNow")
    val isAvailableNow: Boolean?=null,

    @field:SerializedName("isReserved")
    val isReserved: Boolean?=null

) {
    /**
     * True only when the slot is active, available now and not reserved. A null flag throws
     * through !! only if reached. For example, isActive false returns false before isAvailableNow
     * is read.
     */
    fun getSlotStatus():Boolean
    {
        if (isActive!!)
            if ( isAvailableNow!!)
                if (!isReserved!!)
                    return true
        return false

    }

    /**
     * A null price yields "null kr.", since toString on a nullable returns "null". Java (the
     * item_multi_parking binding) sees it as getPrice_2, beside the property's getPrice.
     */
    @JvmName("getPrice_2")
    fun getPrice(): String{
        // For example, a price of 50 gives "50 kr.".
        return price.toString() +" kr."
    }

}
