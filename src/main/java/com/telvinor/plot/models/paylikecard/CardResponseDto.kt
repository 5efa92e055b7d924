/*
 * Gson model that wraps one CardDto under the key "card"; ErrorCard nests it under "response".
 */
package com.telvinor.plot.models.paylikecard

import com.google.gson.annotations.SerializedName

data class CardResponseDto(@SerializedName("card")
                           val card: CardDto = CardDto())
