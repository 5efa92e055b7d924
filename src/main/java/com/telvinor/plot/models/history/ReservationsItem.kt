/*
 * Models one reservation from the history response and turns its raw fields into display text. The
 * time, price and details properties recompute on every read, formatting through DateTimeUtil and
 * StringUtil. price and details force-unwrap isGuestCard, and details also force-unwraps area and
 * vehicle.
 */
package com.telvinor.plot.models.history

import com.google.gson.annotations.SerializedName
import com.telvinor.plot.AppController
import com.telvinor.plot.R
import com.telvinor.plot.models.MainAreaTypes
import com.telvinor.plot.models.getZoneName
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import java.util.Locale

data class ReservationsItem(
	@SerializedName("area") val area: AreaDto? = null,
	@SerializedName("charges") val charges: Double? = null,
	@SerializedName("startDateTime") val startDateTime: String? = null,
	@SerializedName("isEarning") val isEarning: Boolean? = null,
	@SerializedName("bookingType") val bookingType: Int? = null,
	@SerializedName("forType") val forType: Int? = null,
	@SerializedName("cancelledDateTime") val cancelledDateTime: Any? = null,
	@SerializedName("isGuestCard") val isGuestCard: Boolean? = null,
	@SerializedName("id") val id: String? = null,
	@SerializedName("estimatedEndDateTime") val estimatedEndDateTime: String? = null,
	@SerializedName("vehicle") val vehicle: VehicleDto? = null
) {
	/**
	 * Keeps only the month, day and year of startDateTime and drops the time of day.
	 */
	val time: String
		get() = DateTimeUtil.oneFormatToAnother(startDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z", "MMM dd yyyy")

	/**
	 * Guest-card rows show a label instead of an amount; otherwise charges 12.5 gives "+12.50 kr."
	 * when earning and "-12.50 kr." when not, with the decimal separator set by the default
	 * locale.
	 */
	val price: String
		get() = if (isGuestCard!!) StringUtil.get(R.string.guest_cards)
		else String.format(Locale.getDefault(), "%s%.2f kr.", if (isEarning!!) "+" else "-", charges)

	/**
	 * Who parked comes from guest, visitor when earning, or you; start and estimated end follow as
	 * HH.mm, then the area title and the registration number.
	 */
	val details: String
		get() = "${if (isGuestCard!!) StringUtil.get(R.string.guest_parked) else StringUtil.get(
			if (isEarning!!) R.string.visitor_parked else R.string.you_parked
		)} ${DateTimeUtil.oneFormatToAnother(
			startDateTime,
			"yyyy-MM-dd HH:mm:ss.SSS Z",
			"HH.mm"
		)} - ${DateTimeUtil.oneFormatToAnother(
			estimatedEndDateTime,
			"yyyy-MM-dd HH:mm:ss.SSS Z",
			"HH.mm"
		)} ${StringUtil.get(R.string.at)} $areaTitle ${StringUtil.get(R.string.with)} ${vehicle!!.registrationNumber}"

	// Zone areas (type 1) are titled by their zone colour, others by name
	private val areaTitle: String
		get() = if (area!!.type == MainAreaTypes.PUBLIC_AREA) getZoneName(AppController.context, area.zoneColor)
		else area.name.toString()
}
