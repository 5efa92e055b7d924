/*
 * Event holding a mutable update flag and a free-text origin string.
 */
package com.telvinor.plot.models.eventbus

data class ReservationUpdated(var reservationUpdate: Boolean, var fromWhere: String)
