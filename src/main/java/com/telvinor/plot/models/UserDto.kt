/*
 * Carries a username and password, both required and non-nullable.
 */
package com.telvinor.plot.models

data class UserDto(
    var username:String,
    var password:String)
