/*
 * Holds the data for adding a reservation. Every field except latitude and longitude, which
 * default to 0.0, must be given, and date-times are passed as strings.
 */
package com.telvinor.plot.models

data class AddReservation(
    var bookingType: Int ,
    var forType: Int ,
    var vehicleId:String,
     var vehicleRegistrationNumber: String,
    var areaId: String,
    var startDateTime: String,
    var estimatedEndDateTime: String,
    var useGuestCard:Boolean,
    var creditCardId: String,
    var latitude: Double =0.0,
    var longitude: Double=0.0,
    var useRewardPoints: Boolean,
    var isPublicArea: Boolean
)
