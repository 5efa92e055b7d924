/*
 * Carries an area id, a setting type and its active flag; the type starts at -1.
 */
package com.telvinor.plot.models

class UpdateAreaSettingDto(
        var areaId: String = "",
        var type: Int = -1,
        var isActive: Boolean = false
){
}
