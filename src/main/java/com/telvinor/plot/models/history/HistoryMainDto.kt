/*
 * Gson wrapper for the reservation list, which stays null when the field is absent.
 */
package com.telvinor.plot.models.history

import com.google.gson.annotations.SerializedName

data class HistoryMainDto (
    @SerializedName("reservations") val reservations : ArrayList<ReservationsItem>? = null
)
