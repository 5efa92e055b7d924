/*
 * Groups six nullable Boolean flags, each defaulting to false, so a no-argument instance has every
 * flag off.
 */
package com.telvinor.plot.models.area.detail

data class AreaDetailSettingsDto(
    var isElectricChargingEnable: Boolean? = false,
    var isVehicleWeightEnable: Boolean? = false,
    var isWeeklySheduleEnable: Boolean? = false,
    var isFreeAdmisionEnable: Boolean? = false,
    var isActiveForAreaNotification: Boolean? = false,
    var isWhiteUserFeatureAvailable:Boolean? = false
)
