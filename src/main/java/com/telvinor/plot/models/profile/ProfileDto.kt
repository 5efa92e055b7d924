/*
 * A user profile that Realm stores, with contact fields and lists of vehicles, payments, own areas
 * and permit areas.
 */
package com.telvinor.plot.models.profile

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ProfileDto : RealmModel {

    @PrimaryKey
    public var id: String? = null
    public var firstName: String? = null
    public var lastName: String? = null
    public var email: String? = null
    public var address: String? = null
    public var town: String? = null
    public var zipCode: String? = null
    public var phoneNumber: String? = null
    public var invitationCode: String? = null
    public var profilePicUrl: String? = null
    /**
     * All four lists can be null, so any code that reads them must check for null first, as
     * getAreaCount does.
     */
    public var vehicles: RealmList<VehicleDto>? = null
    public var payments: RealmList<PaymentDto>? = null
    public var myAreas: RealmList<AreaDto>? = null
    public var permitAreas: RealmList<PermitAreaDto>? = null

    /**
     * Adds the sizes of myAreas and permitAreas, counting a null list as zero, and returns the sum
     * as text. For example, three own areas and null permitAreas give "3".
     */
    fun getAreaCount() : String {
        var count = 0
        count = count + if(myAreas == null) 0 else myAreas!!.size
        count = count + if(permitAreas == null) 0 else permitAreas!!.size
        return count.toString()
    }
}
