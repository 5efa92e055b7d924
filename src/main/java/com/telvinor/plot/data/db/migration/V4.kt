/*
 * Adds an int totalGuestCardsCount field to the existing PermitAreaDto table in the Realm schema
 * through RealmUtil.
 */
package com.telvinor.plot.data.db.migration

import com.telvinor.plot.models.profile.PermitAreaDto

import io.realm.RealmSchema

class V4:IOnRealmMigration {
    override fun onMigrate(schema: RealmSchema) {
        RealmUtil.addFieldInt(schema,PermitAreaDto::class.simpleName!!,PermitAreaDto::totalGuestCardsCount.name)
    }
}
