/*
 * Persists AreaDto records in the default Realm. Each method opens its own instance and closes it
 * before returning. Writes and deletes run inside executeTransaction, and lookups go through
 * AreaSpecifications.
 */
package com.telvinor.plot.data.db.repositories;

import com.telvinor.plot.base.repository.interfaces.Repository;
import com.telvinor.plot.base.repository.interfaces.Specification;
import com.telvinor.plot.data.db.specifications.AreaSpecifications;
import com.telvinor.plot.models.profile.AreaDto;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class AreaRealmRepository implements Repository<AreaDto> {
    @Override
    public void add(Iterable<AreaDto> items) {

    }

    @Override
    public void addOrUpdate(AreaDto item) {
        // The write happens inside a transaction and the instance is closed afterward, so nothing
        // stays open between calls.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(
                realm1 -> {
                    realm1.insertOrUpdate(item);
                });
        realm.close();
    }

    @Override
    public void remove(Specification specification) {
        // Only AreaSpecifications works here; passing any other Specification throws
        // ClassCastException.
        AreaSpecifications spec = (AreaSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> RealmObject.deleteFromRealm(spec.getItemById(realm1)));
        realm.close();
    }

    @Override
    public void removeAll(Specification specification) {
        AreaSpecifications spec = (AreaSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        // toRealmResults is evaluated on realm1 inside the transaction, so every matched row is
        // deleted in one commit.
        realm.executeTransaction(realm1 -> spec.toRealmResults(realm1).deleteAllFromRealm());
        realm.close();
    }

    @Override
    public AreaDto queryItem(Specification specification) {
        AreaSpecifications spec = (AreaSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        AreaDto item = spec.getItemById(realm);
        // A missing record still closes the instance before null is returned.
        if (item == null) {
            realm.close();
            return null;
        }
        // The detached copy keeps its field values after the instance closes; the managed item
        // would not.
        AreaDto detachedCopy = realm.copyFromRealm(item);
        realm.close();
        return detachedCopy;
    }

    @Override
    public List<AreaDto> query(Specification specification) {
        return null;
    }
}
