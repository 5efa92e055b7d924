/*
 * Realm-backed query object that fetches one matching object, or all matching results, from a
 * given Realm instance.
 */
package com.telvinor.plot.base.repository.interfaces;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

public interface RealmSpecification<T extends RealmModel> extends Specification {
    T getItemById(Realm realm) throws NullPointerException;

    RealmResults<T> toRealmResults(Realm realm);
}
