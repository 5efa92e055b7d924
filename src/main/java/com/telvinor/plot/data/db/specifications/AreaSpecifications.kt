package com.telvinor.plot.data.db.specifications

import com.telvinor.plot.base.repository.interfaces.RealmSpecification
import com.telvinor.plot.models.profile.AreaDto

import io.realm.Realm
import io.realm.RealmResults

/**
 * Picks the area with the given id.
 */
class AreaSpecifications(private val id: String) : RealmSpecification<AreaDto> {

    override fun toRealmResults(realm: Realm): RealmResults<AreaDto> {
        // "id" must match AreaDto's field name. Realm checks field names only at runtime, so a
        // rename breaks this query.
        return realm.where(AreaDto::class.java).equalTo("id", id).findAll()
    }

    /**
     * Returns the area with that id, or null when none is stored.
     */
    override fun getItemById(realm: Realm): AreaDto? {
        // Ids are expected to be unique, so the first match is the area.
        return realm.where(AreaDto::class.java).equalTo("id", id).findFirst()
    }
}
