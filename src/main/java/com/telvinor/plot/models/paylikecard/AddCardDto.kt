/*
 * Gson model that wraps one Card under the JSON key "card"; when that key is missing, the default
 * empty Card stays.
 */
package com.telvinor.plot.models.paylikecard

import com.google.gson.annotations.SerializedName

data class AddCardDto(@SerializedName("card")
                      val card: Card = Card())
