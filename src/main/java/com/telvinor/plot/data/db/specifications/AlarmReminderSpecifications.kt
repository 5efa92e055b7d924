/*
 * Queries AlarmDto records in Realm. toRealmResults returns every stored alarm, whatever the
 * reservation. getItemById returns the first alarm whose reservationId field matches, or null if
 * none does.
 */
package com.telvinor.plot.data.db.specifications

import com.telvinor.plot.base.repository.interfaces.RealmSpecification
import com.telvinor.plot.models.AlarmDto

import io.realm.Realm
import io.realm.RealmResults

class AlarmReminderSpecifications() : RealmSpecification<AlarmDto> {
    private lateinit var reservationId: String

    /**
     * getItemById needs this constructor, because the no-argument one leaves reservationId unset
     * and reading it then throws.
     */
    constructor(reservationId: String) : this() {
        this.reservationId = reservationId
    }

    override fun toRealmResults(realm: Realm): RealmResults<AlarmDto> {
        return realm.where(AlarmDto::class.java).findAll()
    }

    override fun getItemById(realm: Realm): AlarmDto? {
        return realm.where(AlarmDto::class.java).equalTo("reservationId", reservationId).findFirst()
    }
}
