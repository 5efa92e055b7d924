/*
 * Gson model of one parking period. Its getParkingInfo builds a localized sentence from the place
 * name and the start and end times.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName
import com.telvinor.plot.R
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil

data class Parking(
        @SerializedName("startDateTime")
        val startDateTime: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("endDateTime")
        val endDateTime: String? = null
) {
    /**
     * Joins localized words and values with single spaces and reformats both timestamps from the
     * full zoned pattern to HH.mm. String concatenation turns a null name into the text null.
     */
    fun getParkingInfo() = (StringUtil.get(R.string.vehicle_parked_in) + " " +
    name + " " +
            StringUtil.get(R.string.from) + " " +
            DateTimeUtil.getInString(startDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z", "HH.mm") + " " +
    StringUtil.get(R.string.to) + " " +
            DateTimeUtil.getInString(endDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z", "HH.mm"))
}
