/*
 * Stores and reads NewsDto rows in the default Realm, opening and closing an instance on each
 * call. add inserts only news whose id is not yet stored, while addOrUpdate overwrites existing
 * rows. query and queryItem return unmanaged copies, so callers can still use them after the Realm
 * closes. getNewNewsCount counts the rows flagged isNew.
 */
package com.telvinor.plot.data.db.repositories

import com.telvinor.plot.base.repository.interfaces.Repository
import com.telvinor.plot.base.repository.interfaces.Specification
import com.telvinor.plot.data.db.specifications.NewsSpecifications
import com.telvinor.plot.models.NewsDto

import io.realm.Realm
import io.realm.RealmResults

class NewsRepository:Repository<NewsDto> {
    override fun add(items: Iterable<NewsDto>) {
        val realm = Realm.getDefaultInstance()
        for (dto in items) {
            // Each item gets its own transaction, and an id that is already stored is skipped
            // rather than overwritten: given ids 1 and 2 with 1 already stored, only 2 is
            // inserted.
            realm.executeTransaction {
                if (it.where(NewsDto::class.java)
                        .equalTo("id", dto.id)
                        .findFirst() == null) {
                    it.insert(dto)
                }
            }
        }
        realm.close()
    }

    override fun remove(specification: Specification<*>) {
    }

    override fun removeAll(specification: Specification<*>) {
    }

    override fun query(specification: Specification<*>): List<NewsDto>? {
        var news: List<NewsDto>?
        val realm = Realm.getDefaultInstance()
        news = (specification as NewsSpecifications).toRealmResults(realm)
        if (news != null) {
            // Copying detaches the results from the Realm, so the list still works after close.
            news = realm.copyFromRealm(news as RealmResults<NewsDto>)
            realm.close()
        }
        return news
    }

    override fun addOrUpdate(item: NewsDto) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.insertOrUpdate(item)
        }
        realm.close()
    }

    override fun queryItem(specification: Specification<*>): NewsDto? {
        val realm = Realm.getDefaultInstance()
        val realmItem = (specification as NewsSpecifications).getItemById(realm)
        if (realmItem != null) {
            val item = realm.copyFromRealm(realmItem)
            realm.close()
            return item
        }
        realm.close()
        return null
    }

    fun getNewNewsCount():Int{
        val realm = Realm.getDefaultInstance()
        val count = realm.where(NewsDto::class.java)
                .equalTo("isNew",true)
                .count().toInt()
        realm.close()
        return count
    }
}
