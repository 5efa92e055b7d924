/*
 * One coordinate point with sortOrder; nullable fields default to zero.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailPolygonDto(
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var sortOrder: Int? = 0
)
