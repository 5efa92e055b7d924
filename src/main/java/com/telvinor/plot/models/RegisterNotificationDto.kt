/*
 * Holds a device token with client id, OS and app type codes and bundle id, each with a default
 * value.
 */
package com.telvinor.plot.models

data class RegisterNotificationDto(

    var deviceToken: String? = "",
    var clientId: String? = "YOUR_CLIENT_ID",
    var appOsType: Int = 0,
    var appType: Int = 1,
    var bundleId: String = "com.telvinor.plot"

)
