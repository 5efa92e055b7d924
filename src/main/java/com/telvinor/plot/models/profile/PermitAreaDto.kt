/*
 * A permit area that Realm stores and that is Serializable, with its guest-card total, remaining
 * count and maximum duration.
 */
package com.telvinor.plot.models.profile

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class PermitAreaDto : RealmModel, Serializable {

    /**
     * This is the Realm primary key, so each stored area needs a distinct id.
     */
    @PrimaryKey
    public var id: String? = null
    public var name: String? = null
    public var totalGuestCardsCount: Int = 0
    public var remainingGuestCardsCount: Int = 0
    public var maxGuestCardDuration: Int = 0

}
