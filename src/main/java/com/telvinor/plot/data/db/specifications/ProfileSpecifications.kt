package com.telvinor.plot.data.db.specifications

import com.telvinor.plot.base.repository.interfaces.RealmSpecification
import com.telvinor.plot.models.profile.ProfileDto

import io.realm.Realm
import io.realm.RealmResults

/**
 * Only the signed-in user's profile is stored, so the first one is it.
 */
class ProfileSpecifications : RealmSpecification<ProfileDto> {

    override fun toRealmResults(realm: Realm): RealmResults<ProfileDto> {
        // Every stored profile, which means at most the signed-in user's.
        return realm.where(ProfileDto::class.java).findAll()
    }

    /**
     * Returns the stored profile, or null when none is stored.
     */
    override fun getItemById(realm: Realm): ProfileDto? {
        // No id filter, because only one profile is kept.
        return realm.where(ProfileDto::class.java).findFirst()
    }
}
