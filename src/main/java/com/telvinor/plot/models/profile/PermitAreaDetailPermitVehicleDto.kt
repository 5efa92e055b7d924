/*
 * Holds the vehicle on a permit. Only friendlyName is non-nullable.
 */
package com.telvinor.plot.models.profile

class PermitAreaDetailPermitVehicleDto(
    var id: String? = "",
    var registrationNumber: String? = "",
    var friendlyName: String = ""
)
