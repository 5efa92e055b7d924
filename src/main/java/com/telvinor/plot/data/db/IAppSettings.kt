/*
 * Database contract to read (possibly null) and write the app settings record.
 */
package com.telvinor.plot.data.db

import com.telvinor.plot.models.AppSettingsDto

interface IAppSettings {
    fun getAppSettingsDb(): AppSettingsDto?
    fun setAppSettingsDb(appSettingsDto: AppSettingsDto)
}
