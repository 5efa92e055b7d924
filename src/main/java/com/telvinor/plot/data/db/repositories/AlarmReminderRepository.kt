/*
 * Stores and reads AlarmDto rows in the default Realm, with each method opening its own instance
 * and closing it before it returns. Lookups go through AlarmReminderSpecifications, which selects
 * either a single item or a result set. Writes run inside a transaction, and reads hand back
 * unmanaged copies.
 */
package com.telvinor.plot.data.db.repositories

import com.telvinor.plot.base.repository.interfaces.Repository
import com.telvinor.plot.base.repository.interfaces.Specification
import com.telvinor.plot.data.db.specifications.AlarmReminderSpecifications
import com.telvinor.plot.models.AlarmDto

import io.realm.Realm
import io.realm.kotlin.deleteFromRealm

class AlarmReminderRepository : Repository<AlarmDto> {
    override fun add(items: Iterable<AlarmDto>) {}

    override fun query(specification: Specification<*>): List<AlarmDto>? {
        return null
    }

    override fun remove(specification: Specification<*>) {
        // Any other Specification type throws ClassCastException here.
        val alarmReminderSpecifications = specification as AlarmReminderSpecifications
        val realm = Realm.getDefaultInstance()
        val realmItem = alarmReminderSpecifications.getItemById(realm)
        realm.executeTransaction {
            // A null lookup result means no row matched, so nothing is deleted.
            realmItem?.deleteFromRealm()
        }
        realm.close()
    }

    override fun removeAll(specification: Specification<*>) {
        val alarmReminderSpecifications = specification as AlarmReminderSpecifications
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            alarmReminderSpecifications.toRealmResults(realm).deleteAllFromRealm()
        }
        realm.close()
    }

    override fun addOrUpdate(item: AlarmDto) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            // insertOrUpdate replaces an existing row with the same primary key, reservationId,
            // instead of failing.
            it.insertOrUpdate(item)
        }
        realm.close()
    }

    override fun queryItem(specification: Specification<*>): AlarmDto? {
        val alarmReminderSpecifications = specification as AlarmReminderSpecifications
        val realm = Realm.getDefaultInstance()
        val realmItem = alarmReminderSpecifications.getItemById(realm)
        if(realmItem != null){
            // The unmanaged copy stays readable after the Realm is closed below.
            val item = realm.copyFromRealm(realmItem)
            realm.close()
            return item
        }
        realm.close()
        return null
    }
}
