/*
 * Realm record keyed by reservation id that stores an integer request code for each reservation.
 */
package com.telvinor.plot.models

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class AlarmDto : RealmModel {
    @PrimaryKey
    var reservationId: String? = null
    var requestCode: Int = 0
}
