/*
 * Defines distinct integer zone codes 0 to 5, with INVALID as 0.
 */
package com.telvinor.plot.models

object ZoneNames {
    const val INVALID = 0
    const val BLUE = 1
    const val RED = 2
    const val GREEN = 3
    const val YELLOW = 4
    const val HEADSUPCALLANDNOPAYMENT = 5
}
