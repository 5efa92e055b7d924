/*
 * Names integer codes 0 to 5 for booking kinds, with 0 for undefined.
 */
package com.telvinor.plot.models

class BookingTypes {
    companion object {
        const val UNDEFINED =0
        const val BOOKING = 1
        const val STOP_WATCH =2
        const val START_TIMER =3
        const val BACK_DATED =4
        const val FUTURE =5

    }
}
