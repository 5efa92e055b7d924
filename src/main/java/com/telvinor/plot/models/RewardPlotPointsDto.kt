/*
 * Holds two point counts read from JSON by Gson; each is zero unless set.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class RewardPlotPointsDto (
        @SerializedName("remainingPoints")
        var remainingPoints: Int = 0,
        @SerializedName("promoCodePoints")
        var promoCodePoints: Int = 0,
) {
}
