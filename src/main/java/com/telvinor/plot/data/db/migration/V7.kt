package com.telvinor.plot.data.db.migration

import com.ralrivex.countrypicker.CountryDto

import io.realm.RealmSchema

class V7:IOnRealmMigration {
    override fun onMigrate(schema: RealmSchema) {
        // Countries sharing a dial code each keep a row: the country code becomes the primary key.
        RealmUtil.removePrimaryKey(schema, CountryDto::class.simpleName!!)
        RealmUtil.addPrimaryKey(schema, CountryDto::class.simpleName!!, CountryDto::code.name)
    }
}
