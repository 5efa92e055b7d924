/*
 * Integer codes 0 to 3 distinguishing active and future reservations, your own versus area-wide.
 */
package com.telvinor.plot.models

object LocalReservationTypes {
    const val MY_ACTIVE_RES = 0
    const val MY_AREA_ACTIVE_RES = 1
    const val MY_FUTRURE_RES = 2
    const val MY_AREA_FUTURE_RES = 3
}
