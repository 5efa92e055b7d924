/*
 * Holds one free-admission entry; only isEditable is non-nullable, and every field has a default.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailFreeAdmissionDto(
    var parkingCode: Int? = 0,
    var id: String? = "",
    var registrationNumber: String? = "",
    var isEditable: Boolean = false
)
