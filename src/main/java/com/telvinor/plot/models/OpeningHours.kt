/*
 * Gson model that reads only the open_now flag, which is false by default.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class OpeningHours(
        @SerializedName("open_now")
        var openNow: Boolean = false
)
