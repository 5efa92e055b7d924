package com.telvinor.plot.data.db.specifications

import com.telvinor.plot.base.repository.interfaces.RealmSpecification
import com.telvinor.plot.models.ContactDto

import io.realm.Realm
import io.realm.RealmResults

/**
 * The contact details are one row (every ContactDto has id "1000").
 */
class ContactSpecifications : RealmSpecification<ContactDto> {

    override fun toRealmResults(realm: Realm): RealmResults<ContactDto> {
        // Every row. Because the id is fixed, there is at most one.
        return realm.where(ContactDto::class.java).findAll()
    }

    /**
     * Returns the stored contact, or null when none is stored.
     */
    override fun getItemById(realm: Realm): ContactDto? {
        // No id filter is needed with a single row.
        return realm.where(ContactDto::class.java).findFirst()
    }
}
