/*
 * Gson model of an error body with an integer code, a message, and client and merchant flags. Gson
 * reads the nested card response from the JSON key "response" rather than from its property name.
 * Defaults fill any missing key.
 */
package com.telvinor.plot.models.paylikecard

import com.google.gson.annotations.SerializedName

data class ErrorCard(@SerializedName("code")
                     val code: Int = -1,
                     @SerializedName("response")
                     val cardResponseDto: CardResponseDto = CardResponseDto(),
                     @SerializedName("client")
                     val client: Boolean = false,
                     @SerializedName("merchant")
                     val merchant: Boolean = false,
                     @SerializedName("message")
                     val message: String = "")
