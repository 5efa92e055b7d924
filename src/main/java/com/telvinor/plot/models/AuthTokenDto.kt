/*
 * Holds a token response whose snake_case JSON keys map to camelCase properties.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName

/**
 * Only accessToken defaults to null. A missing refresh token or type reads as empty, and a missing
 * expiry reads as 0.
 */
data class AuthTokenDto(

    @field:SerializedName("access_token")
    val accessToken: String? = null,

    @field:SerializedName("refresh_token")
    val refreshToken: String? = "",

    @field:SerializedName("token_type")
    val tokenType: String? = "",

    @field:SerializedName("expires_in")
    val expiresIn: Int? = 0
)
