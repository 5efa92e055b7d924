package com.telvinor.plot.utils

import android.content.Context
import com.telvinor.plot.R

/**
 * Any code other than 12, including 0 or a negative, gives the declined message.
 */
object PayLikeErrors {

    /**
     * Code 12 is the app's own code for a failed request (no answer from the card service);
     * every code the card service sends means the card was not accepted.
     */
    fun getPayLikeError(context: Context, code: Int): String = context.getString(
        if (code == 12) R.string.paylike_error_no_connection else R.string.paylike_error_card_declined
    )
}
