/*
 * Names integer codes 0 to 5 for kinds of area setting as compile-time constants.
 */
package com.telvinor.plot.models

class AreaSettingTypes
{
    companion object{
        const val ELECTRIC_CHARGING = 0
        const val VEHICLES_WEIGHT =1
        const val WEEKLY_SCHEDULE =2
        const val FREE_ADMISSION =3
        const val WHITE_USERFEATURE =4
        const val AREA_OWNER_NOTIFICATION =5

    }
}
