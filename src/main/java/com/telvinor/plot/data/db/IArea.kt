/*
 * Database contract with a single operation that updates a stored area.
 */
package com.telvinor.plot.data.db

import com.telvinor.plot.models.profile.AreaDto

interface IArea {
    fun updateArea(areaDto: AreaDto)
}
