/*
 * Realm-stored and Serializable model of a payment card keyed by id. It holds the last four
 * digits, scheme, owner, default and business flags, and payment amount, date and duration.
 * getCardName chooses the label shown for the card.
 */
package com.telvinor.plot.models.profile

import com.google.gson.annotations.SerializedName
import com.telvinor.plot.R
import com.telvinor.plot.utils.stringcolor.StringUtil
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class PaymentDto : RealmModel, Serializable {

    @PrimaryKey
    var id: String = ""

    var isDefault: Boolean = false

    var last4: String = ""
    var scheme: String = ""

    /**
     * Gson fills this from the JSON key "isBusinessCard".
     */
    @SerializedName("isBusinessCard")
    var isBuisnessCard: Boolean = false
    var ownerName: String = ""
        set(ownerName) {
            field = ownerName
        }

    var isPaymentCaptured: Boolean = false
    var amount: Double = 0.0
    var date: String = ""
    var duration: String = ""

    /**
     * Business cards get the R.string.business text through StringUtil. Any other card returns its
     * scheme, which is an empty string if never set.
     */
    fun getCardName():String{
        return if(isBuisnessCard){
            StringUtil.get(R.string.business)
        }else{
            scheme
        }
    }
    init {
        id = ""
       last4 = ""
        scheme = ""
        ownerName = ""
        date = ""
        duration = ""
    }

}
