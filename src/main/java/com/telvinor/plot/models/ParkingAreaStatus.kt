/*
 * Integer status codes for a parking area, numbered 0 to 3.
 */
package com.telvinor.plot.models

class ParkingAreaStatus {
    companion object {
        const val INCOMPLETE = 0
        const val PENDING = 1
        const val APPROVED = 2
        const val REJECTED = 3
    }
}
