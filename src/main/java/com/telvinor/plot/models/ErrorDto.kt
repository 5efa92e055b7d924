/*
 * Error details; -1 marks an unset status or code, and alertShown records whether it was
 * displayed.
 */
package com.telvinor.plot.models

class ErrorDto(
    var httpStatus: Int = -1,
    var errorCode: Int = -1,
    var message: String = "",
    var alertShown: Boolean = false
)
