/*
 * Gson model holding an activity count, which stays null when absent from the JSON.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class ActivitiesCountDto(
    @SerializedName("activityCount")
    var activityCount: Int? = null
)
