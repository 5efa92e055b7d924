/*
 * Stores three nullable notification toggles as a Realm object keyed by a string primary key.
 */
package com.telvinor.plot.models

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class AppSettingsDto : RealmModel {

    @PrimaryKey
    var id :String=""
    var activityInMyArea :Boolean?=false
    var updatesFromPlot:Boolean?=false
    var parkingReminder:Boolean?=false

    /**
     * Every new instance gets the same id and all toggles off, overriding the field initializers.
     */
    init {
        id ="1000"
        activityInMyArea =false
        updatesFromPlot =false
        parkingReminder=false
    }
}
