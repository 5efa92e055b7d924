/*
 * Holds one JSON flag telling whether the user exists, false by default.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

data class SmsDto (
        @SerializedName("isUserExist")
        val isUserExist: Boolean = false
){
}
