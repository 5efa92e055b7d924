/*
 * Carries a code with a phone number and email, each nullable and optional.
 */
package com.telvinor.plot.models

data class VerifyCodeDto(
    var phoneNumber: String? = ""
    , var email: String? = ""
    ,var code: String? = "")
