/*
 * Creates the AlarmDto table in the Realm schema through RealmUtil, with a string reservationId as
 * primary key and an int requestCode.
 */
package com.telvinor.plot.data.db.migration

import com.telvinor.plot.models.AlarmDto

import io.realm.RealmSchema

class V3:IOnRealmMigration {
    override fun onMigrate(schema: RealmSchema) {
        RealmUtil.createTable(schema,AlarmDto::class.simpleName!!)
        RealmUtil.addFieldString(schema,AlarmDto::class.simpleName!!,AlarmDto::reservationId.name)
        RealmUtil.addPrimaryKey(schema,AlarmDto::class.simpleName!!,AlarmDto::reservationId.name)
        RealmUtil.addFieldInt(schema,AlarmDto::class.simpleName!!,AlarmDto::requestCode.name)
    }
}
