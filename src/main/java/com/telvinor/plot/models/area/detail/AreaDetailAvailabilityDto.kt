/*
 * Holds one availability group (id, name and sort order) with its list of master slots; every
 * field is nullable but starts non-null.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailAvailabilityDto(
    var id: String? = "",
    var name: String? = "",
    var sortOrder: Int? = 0,
    var masterSlot: ArrayList<AreaDetailAvailabilityMasterSlotDto>? = ArrayList()
)
