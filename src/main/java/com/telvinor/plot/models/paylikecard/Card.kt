/*
 * Holds one card id, which Gson reads from the JSON key "id"; the id is empty when the key is
 * missing.
 */
package com.telvinor.plot.models.paylikecard

import com.google.gson.annotations.SerializedName

data class Card(@SerializedName("id")
                val id: String = "")
