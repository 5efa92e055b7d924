/*
 * Holds the current and the replacement password; both default to empty strings.
 */
package com.telvinor.plot.models

data class OldAndNewPasswordDto(
        var oldPassword: String? = "",
        var newPassword: String? = ""
)
