package com.telvinor.plot.data.db.specifications

import com.telvinor.plot.base.repository.interfaces.RealmSpecification
import com.telvinor.plot.models.AppSettingsDto

import io.realm.Realm
import io.realm.RealmResults

/**
 * The settings are one row (every AppSettingsDto has id "1000").
 */
class AppSettingsSpecifications : RealmSpecification<AppSettingsDto> {

    override fun toRealmResults(realm: Realm): RealmResults<AppSettingsDto> {
        // Every row. Because the id is fixed, there is at most one.
        return realm.where(AppSettingsDto::class.java).findAll()
    }

    /**
     * Returns the stored settings, or null when none are stored.
     */
    override fun getItemById(realm: Realm): AppSettingsDto? {
        // No id filter is needed with a single row.
        return realm.where(AppSettingsDto::class.java).findFirst()
    }
}
