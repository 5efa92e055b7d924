/*
 * Holds a client id plus a nullable user name and password.
 */
package com.telvinor.plot.models

data class AlreadyUserDto(var clientId :String ="YOUR_CLIENT_ID" ,var userName:String?="" ,var password :String?="")
