/*
 * Holds one document entry: an id, a url and an integer approval status that defaults to zero.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailDocumentDetailDto(
    var id: String? = "",
    var url: String? = "",
    var approvalStatus: Int? = 0
)
