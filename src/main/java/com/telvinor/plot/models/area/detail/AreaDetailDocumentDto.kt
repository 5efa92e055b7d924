/*
 * Groups document entries under a document with an id, name, sort order and integer type; every
 * field is nullable but starts non-null.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailDocumentDto(
    var id: String? = "",
    var name: String? = "",
    var sortOrder: Int? = 0,
    var type: Int? = 0,
    var documentDetails: ArrayList<AreaDetailDocumentDetailDto>? = ArrayList()
)
