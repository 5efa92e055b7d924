/*
 * Describes one master slot by start time, end time and suggested price, and nests one
 * availability slot, which defaults to an empty instance rather than null.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailAvailabilityMasterSlotDto(
    var id: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var suggestedPrice: Double? = 0.0,
    var availabilitySlot: AreaDetailAvailabilitySlotDto? = AreaDetailAvailabilitySlotDto()
)
