/*
 * Holds one availability slot's times, price, active flag and slot id; the active flag defaults to
 * false.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailAvailabilitySlotDto(
    var id: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var price: Double? = 0.0,
    var isActive: Boolean? = false,
    var slotId: String? = ""
)
