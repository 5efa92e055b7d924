/*
 * A vehicle record that Realm stores and that is Serializable, with its registration number,
 * friendly name and default flag.
 */
package com.telvinor.plot.models.profile

import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class VehicleDto : RealmModel, Serializable {

    @Ignore
    var isEditable: Boolean = false
    public var registrationNumber: String? = null
    @Ignore
    public var isSelected: Boolean = true

    public var id: String? = null
    public var friendlyName: String? = null
    public var isDefault: Boolean = false

}
