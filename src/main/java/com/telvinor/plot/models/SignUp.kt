/*
 * Gathers sign-up form fields, including a repeated password and an optional invitation code; all
 * fields except clientId are nullable and start empty.
 */
package com.telvinor.plot.models

data class SignUp(
        var clientId: String = "YOUR_CLIENT_ID",
        var email: String? = "",
        var phoneNumber: String? = "",
        var password: String? = "",
        var repeatPassword: String? = "",
        var firstName: String? = "",
        var lastName: String? = "",
        var address: String? = "",
        var town: String? = "",
        var zipCode: String? = "",
        var invitationCode: String? = ""
)
