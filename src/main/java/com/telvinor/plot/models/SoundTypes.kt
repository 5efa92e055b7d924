/*
 * Integer codes for five sound kinds, numbered 0 to 4 as companion constants.
 */
package com.telvinor.plot.models

class SoundTypes {
    companion object {
        const val ACTIVITY = 0
        const val HAS_PARKED = 1
        const val CONFIRM = 2
        const val RADAR = 3
        const val RECEIPT = 4
    }
}
