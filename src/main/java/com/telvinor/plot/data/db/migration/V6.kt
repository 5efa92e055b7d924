package com.telvinor.plot.data.db.migration

import com.ralrivex.countrypicker.CountryDto

import io.realm.RealmSchema

class V6:IOnRealmMigration {
    override fun onMigrate(schema: RealmSchema) {
        // Creates the CountryDto table first, because every later call refers to it by class name.
        RealmUtil.createTable(schema,CountryDto::class.simpleName!!)
        RealmUtil.addFieldString(schema, CountryDto::class.simpleName!!, CountryDto::dialCode.name)
        // dialCode must be added before it can be made the primary key; V7 moves the key to code.
        RealmUtil.addPrimaryKey(schema, CountryDto::class.simpleName!!, CountryDto::dialCode.name)
        RealmUtil.addFieldString(schema, CountryDto::class.simpleName!!, CountryDto::name.name)
        RealmUtil.addFieldString(schema, CountryDto::class.simpleName!!, CountryDto::code.name)
        RealmUtil.addFieldBoolean(schema, CountryDto::class.simpleName!!, CountryDto::isActive.name)
        RealmUtil.addFieldInt(schema, CountryDto::class.simpleName!!, CountryDto::sortOrder.name)

    }
}
