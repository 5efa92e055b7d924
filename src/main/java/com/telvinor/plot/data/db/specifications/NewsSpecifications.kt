package com.telvinor.plot.data.db.specifications

import com.telvinor.plot.base.repository.interfaces.RealmSpecification
import com.telvinor.plot.models.NewsDto

import io.realm.Realm
import io.realm.RealmResults

/**
 * No filter: getItemById ignores ids and returns the first item in Realm's order.
 */
class NewsSpecifications : RealmSpecification<NewsDto> {

    /**
     * Every stored news item.
     */
    override fun toRealmResults(realm: Realm): RealmResults<NewsDto> {
        return realm.where(NewsDto::class.java).findAll()
    }

    /**
     * Returns the first stored news item, or null when none is stored.
     */
    override fun getItemById(realm: Realm): NewsDto? {
        return realm.where(NewsDto::class.java).findFirst()
    }
}
