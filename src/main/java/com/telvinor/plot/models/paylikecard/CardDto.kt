/*
 * Has the same single "id" shape as Card, and is the nested type inside CardResponseDto.
 */
package com.telvinor.plot.models.paylikecard

import com.google.gson.annotations.SerializedName

data class CardDto(@SerializedName("id")
                   val id: String = "")
