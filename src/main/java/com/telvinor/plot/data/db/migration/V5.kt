/*
 * Adds a boolean isBuisnessCard field to the existing PaymentDto table in the Realm schema through
 * RealmUtil.
 */
package com.telvinor.plot.data.db.migration

import com.telvinor.plot.models.profile.PaymentDto

import io.realm.RealmSchema

class V5:IOnRealmMigration {
    override fun onMigrate(schema: RealmSchema) {
        RealmUtil.addFieldBoolean(schema,
                PaymentDto::class.simpleName!!,
                PaymentDto::isBuisnessCard.name)
    }
}
