/*
 * Pairs an area id with a list of availability slots, empty by default.
 */
package com.telvinor.plot.models

import com.telvinor.plot.models.area.detail.AreaDetailAvailabilitySlotDto

import java.util.ArrayList

class UpdateAreaAvailabilityDto (
    var areaId: String = "",
    var availabilities: ArrayList<AreaDetailAvailabilitySlotDto> = ArrayList()
){
}
