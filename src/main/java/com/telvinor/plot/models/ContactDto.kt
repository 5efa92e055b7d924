/*
 * Realm-persisted contact details, all optional text, identified by a string primary key.
 */
package com.telvinor.plot.models

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ContactDto : RealmModel {
    /**
     * Starts as "1000" until assigned; Realm keeps one record per key.
     */
    @PrimaryKey
    var id: String = "1000"

    var website: String? = null

    var phone: String? = null

    var name: String? = null

    var location: String? = null

    var email: String? = null
}
