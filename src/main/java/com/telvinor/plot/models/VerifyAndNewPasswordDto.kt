/*
 * Pairs a phone number with a new password, both nullable with defaults.
 */
package com.telvinor.plot.models

data class VerifyAndNewPasswordDto(
    var phoneNumber: String? = "",
    var newPassword: String? = ""
)
