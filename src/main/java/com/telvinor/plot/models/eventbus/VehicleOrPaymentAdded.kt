/*
 * Event holding one mutable flag saying whether something was added.
 */
package com.telvinor.plot.models.eventbus

data class VehicleOrPaymentAdded(var isAdded: Boolean)
