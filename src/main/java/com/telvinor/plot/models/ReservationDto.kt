/*
 * ReservationDto holds one parking reservation read through Gson and builds the text shown for it.
 * Its methods read the nested area, vehicle and payment objects plus localized strings from
 * StringUtil, then join the pieces into plain strings or SpannableStrings. Bold and color ranges
 * are computed from the lengths of the joined pieces. isHistoryItem and slotNumber are mutable and
 * carry no SerializedName, and they change what getTitle and getPlace produce, so set them before
 * calling those. Several methods use !! on area, vehicle or isGuestCard and throw if those are
 * null.
 */
package com.telvinor.plot.models

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.telvinor.plot.AppController
import com.telvinor.plot.R
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.models.profile.PaymentDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import java.io.Serializable
import java.util.Locale

data class ReservationDto (
    @SerializedName("area") val area: AreaDto? = null,
    @SerializedName("charges") val charges: Double? = null,
    @SerializedName("startDateTime") val startDateTime: String? = null,
    @SerializedName("bookingType") val bookingType: Int? = null,
    @SerializedName("forType") val forType: Int? = null,
    @SerializedName("cancelledDateTime") val cancelledDateTime: Any? = null,
    @SerializedName("isGuestCard") val isGuestCard: Boolean? = false,
    @SerializedName("id") val id: String? = null,
    @SerializedName("estimatedEndDateTime") val estimatedEndDateTime: String? = null,
    @SerializedName("vehicle") val vehicle: VehicleDto? = null,
    @SerializedName("payment") val payment: PaymentDto? = null,
    @SerializedName("discountCharges") val discountCharges: Double = 0.0,
    @SerializedName("noOfUseRewardPoints") val noOfUseRewardPoints: Int = 0,
    @SerializedName("useRewardPoints") val useRewardPoints: Boolean = false,
    @SerializedName("status") val status: Int = 0,
    var isHistoryItem:Boolean? = false,
    var slotNumber:String = ""
): Serializable {

    fun getTitle(context: Context): SpannableString {
        // History items get a fixed payment-info title with no spans.
        if (isHistoryItem!!) {
            return SpannableString(StringUtil.get(R.string.payment_info))
        }
        val preText = StringUtil.get(R.string.parking_for)+" "
        // A non-empty friendlyName wins over registrationNumber, and the trailing space is part of
        // regNo, so the styled range includes it.
        val regNo = "${(if (TextUtils.isEmpty(vehicle!!.friendlyName)) vehicle!!.registrationNumber else vehicle!!.friendlyName)} "
        val postText = StringUtil.get(R.string.has_ended)
        val str = "$preText$regNo$postText"
        val span = SpannableString(str)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The range runs from preText.length to preText.length + regNo.length, so it covers only
        // the vehicle text. For example, a 12-character preText and an 8-character regNo style
        // positions 12 to 20.
        span.setSpan(boldSpan, preText.length, preText.length + regNo.length, 0)
        val clrSpan = ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary))
        span.setSpan(clrSpan, preText.length, preText.length + regNo.length, 0)
        return span
    }

    /**
     * Guest-card reservations show a label instead of an amount. Otherwise charges are formatted
     * with two decimals in the default locale, so 12.5 becomes 12.50 or 12,50.
     */
    fun getPrice(): String = (if(isGuestCard!!)
        StringUtil.get(R.string.guest_cards)
    else "%.2f kr.".format(Locale.getDefault(), charges))

    fun getPlace(): SpannableString {
        val regNo = "${vehicle?.registrationNumber.orEmpty()} "
        val arrivedInText = StringUtil.get(R.string.parked_in)+" "
        val startedText = StringUtil.get(R.string.started)+": "
        val endedText = StringUtil.get(R.string.ended)+": "
        // Server timestamps are reformatted to day-month-year. The newline belongs to startDate,
        // so the bold range for the start date also covers the line break.
        val startDate = "${DateTimeUtil.getInString(startDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z", "dd-MM-yy HH:mm")}\n"
        val endDate = DateTimeUtil.getInString(estimatedEndDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z", "dd-MM-yy HH:mm")
        val slotNumText = if (slotNumber.isEmpty()) "" else "(P-${StringUtil.get(R.string.slot)} ID: $slotNumber)"
        // Public areas show the zone name derived from zoneColor, and other areas show their name.
        // The slot text appears only when slotNumber is non-empty.
        val areaTitle = "${if(area!!.type==MainAreaTypes.PUBLIC_AREA) getZoneName(AppController.context,area!!.zoneColor) else area!!.name.toString()} $slotNumText\n"
        val text = "$regNo$arrivedInText$areaTitle$startedText$startDate$endedText$endDate"
        val span = SpannableString(text)

        // Each offset below is a running sum of the pieces joined in text, so the bold ranges
        // cover regNo, areaTitle, startDate and endDate while the labels stay plain. Reordering
        // text means recomputing every sum.
        val boldSpan0 = StyleSpan(Typeface.BOLD)
        span.setSpan(boldSpan0, 0, regNo.length, 0)

        val boldSpan1 = StyleSpan(Typeface.BOLD)
        span.setSpan(boldSpan1, regNo.length + arrivedInText.length, regNo.length + arrivedInText.length + areaTitle.length, 0)

        val boldSpan2 = StyleSpan(Typeface.BOLD)
        span.setSpan(boldSpan2, regNo.length + arrivedInText.length + areaTitle.length + startedText.length, regNo.length + arrivedInText.length + areaTitle.length + startedText.length + startDate.length, 0)

        val boldSpan3 = StyleSpan(Typeface.BOLD)
        span.setSpan(boldSpan3, regNo.length + arrivedInText.length + areaTitle.length + startedText.length + startDate.length + endedText.length, regNo.length + arrivedInText.length + areaTitle.length + startedText.length + startDate.length + endedText.length + endDate.length, 0)
        return span
    }

    /**
     * The first value goes into "%s min" as the whole minutes from startDateTime to
     * estimatedEndDateTime.
     */
    fun getPaymentDetails(): String {
        // With no payment the method returns an empty string.
        payment?.let {
            // Integer division by 60000 truncates, so 5,430,000 ms gives 90 min. The charge shown
            // is payment.amount, not charges.
            return "Parking time: %s min. This results in a total charge %.2f kr., which is invoiced on Visa/Dankort %s"
                .format(Locale.getDefault(),
                    DateTimeUtil.getDurationInMilliseconds(startDateTime, estimatedEndDateTime, DateTimeUtil.SERVER_FORMAT) / 60000,
                    it.amount,
                    it.last4
                )
        }
        return ""
    }

    fun getPaymentDetailsForParkingReceipt(): SpannableString {
        payment?.let { p->

            if (!p.isPaymentCaptured) {
                return SpannableString(StringUtil.get(R.string.payment_failed))
            }
            val preText = StringUtil.get(R.string.payment_accepted)+" "
            val startDate = " ${StringUtil.get(R.string.with)} "
            val slotNumText = "${p.scheme} **** **** **** "
            val endDate = DateTimeUtil.getInString(p.date, "yyyy-MM-dd HH:mm:ss.SSS Z", "dd.MM.yy")
            // The result reads preText, date, the localized "with", the scheme with masked digits,
            // and last4.
            val text = String.format(Locale.getDefault(),
                "$preText%s$startDate$slotNumText%s", endDate, p.last4)
            val span = SpannableString(text)

            val boldSpan1 = StyleSpan(Typeface.BOLD)
            span.setSpan(boldSpan1, preText.length, preText.length + endDate.length, 0)

            val boldSpan2 = StyleSpan(Typeface.BOLD)
            // The second bold range starts after preText, the date and startDate. With lengths 17,
            // 8 and 6 it starts at 31 and runs through the masked card and last4.
            span.setSpan(boldSpan2, preText.length + startDate.length + endDate.length, preText.length + startDate.length + endDate.length + slotNumText.length + p.last4.length, 0)
            return span

        }
        return SpannableString("")
    }

    /**
     * Discount text is built only when a payment exists. It uses noOfUseRewardPoints and
     * discountCharges without checking useRewardPoints.
     */
    fun getDiscountDetails() =
        payment ?.let {
        "%s (%d %s) %s %s %.2f kr.".format(
            StringUtil.get(R.string.discount), noOfUseRewardPoints, StringUtil.get(R.string.plot_point), StringUtil.get(R.string.discount), StringUtil.get(R.string.charges), discountCharges
        )
    } ?:""

}
