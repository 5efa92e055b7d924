package com.telvinor.plot.data.db.migration

import io.realm.RealmSchema

/**
 * The first step is kept empty so later versions keep their positions in the array.
 */
class V1 : IOnRealmMigration {
    override fun onMigrate(schema: RealmSchema) {
        // No schema changes in this version
    }
}
