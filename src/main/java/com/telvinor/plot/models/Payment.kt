/*
 * Holds one payment record read by Gson from the JSON keys shown and turns it into display text.
 * It produces a two-decimal kroner price and, for captured payments only, an accepted line with
 * the date and masked card digits.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName
import com.telvinor.plot.R
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import java.util.Locale

data class Payment(
    @SerializedName("duration")
    val duration: String? = null,

    @SerializedName("last4")
    val last4: Any? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("scheme")
    val scheme: String? = null,

    @SerializedName("isPaymentCaptured")
    val isPaymentCaptured: Boolean? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("paymentDateTime")
    val paymentDateTime: String? = null,

    @SerializedName("isBuisnessCard")
    var isBuisnessCard: Boolean = false,

    ) {
    /**
     * Formats amount with the device locale, so 12.5 gives "12.50 kr.", or "12,50 kr." where the
     * locale uses a decimal comma.
     */
    fun getPrice(): String {
        return String.format(
            Locale.getDefault(),
            "%.2f kr.",
            amount
        )
    }

    /**
     * Returns "" when the payment is not captured. isPaymentCaptured must be non-null, or the !!
     * throws NullPointerException. The timestamp goes to DateTimeUtil.getInString with its source
     * pattern and the dd.MM.yy target.
     */
    fun getPayment(): String {
        if (isPaymentCaptured!!)
            return StringUtil.get(R.string.payment_accepted) + " " + DateTimeUtil.getInString(
                paymentDateTime,
                "yyyy-MM-dd HH:mm:ss.SSS Z",
                "dd.MM.yy"
            ) + "**** **** **** " + last4
        else
            return ""
    }
}
