/*
 * One schema migration step, which changes the given Realm schema in place.
 */
package com.telvinor.plot.data.db.migration

import io.realm.RealmSchema

interface IOnRealmMigration {
    fun onMigrate(schema: RealmSchema)
}
