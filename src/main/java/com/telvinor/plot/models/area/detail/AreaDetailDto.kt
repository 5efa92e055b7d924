/*
 * Holds the details of one area as a mutable data class whose properties all have defaults, so an
 * instance can be built with no arguments and filled in later. cloneFrom overwrites an existing
 * instance in place from another one, so callers keep the same object reference while taking on
 * new values.
 */
package com.telvinor.plot.models.area.detail

import java.util.ArrayList

/**
 * Most properties are nullable but start with non-null defaults; only the two notification and
 * owner flags are plain non-nullable Booleans.
 */
data class AreaDetailDto(

    var id: String? = "",

    var name: String? = "",

    var accountNoPrefix: String? = "",

    var accountNo: String? = "",

    var infoApprovalStatus: Int? = 0,

    var parkingCode: Int? = 0,

    var rules: String? = "",

    var minParkingAreaTime: Int? = 0,

    var gracePeriodForTicket: Int? = 0,

    var gracePeriodForWardenCheckIn: Int? = 0,

    var isEvent: Boolean? = false,

    var latitude: Double? = 0.0,

    var longitude: Double? = 0.0,

    var address: String? = "",

    var type: Int? = 0,

    var capacity: Int? = 0,

    var price: Double? = 0.0,

    var isPaid: Boolean? = false,

    var availableForPublic: Boolean? = false,

    var requiresParkingPermit: Boolean? = false,

    var isExistInPublicArea: Boolean? = false,

    var isWhiteUserFeatureForOwner: Boolean = false,

    var settings: AreaDetailSettingsDto? = AreaDetailSettingsDto(),

    var documents: ArrayList<AreaDetailDocumentDto>? = arrayListOf(),

    var polygon: ArrayList<AreaDetailPolygonDto>? = arrayListOf(),

    var availabilities: ArrayList<AreaDetailAvailabilityDto>? = arrayListOf(),

    var freeAdmissions: ArrayList<AreaDetailFreeAdmissionDto>? = arrayListOf(),

    var isActiveForAreaNotification: Boolean = false
) {
    /**
     * Copies the source's values into this instance one property at a time. It never assigns
     * isExistInPublicArea, isWhiteUserFeatureForOwner or isActiveForAreaNotification, so those
     * keep this instance's current values.
     */
    fun cloneFrom(source: AreaDetailDto) {
        id = source.id
        name = source.name
        accountNoPrefix = source.accountNoPrefix
        accountNo = source.accountNo
        infoApprovalStatus = source.infoApprovalStatus
        parkingCode = source.parkingCode
        rules = source.rules
        minParkingAreaTime = source.minParkingAreaTime
        gracePeriodForTicket = source.gracePeriodForTicket
        gracePeriodForWardenCheckIn = source.gracePeriodForWardenCheckIn
        isEvent = source.isEvent
        latitude = source.latitude
        longitude = source.longitude
        address = source.address
        type = source.type
        capacity = source.capacity
        price = source.price
        isPaid = source.isPaid
        availableForPublic = source.availableForPublic
        requiresParkingPermit = source.requiresParkingPermit
        // These are reference assignments, so both objects then share the same settings object and
        // lists, and changing one instance's list also changes the other's.
        settings = source.settings
        documents = source.documents
        polygon = source.polygon
        availabilities = source.availabilities
        freeAdmissions = source.freeAdmissions
    }
}
