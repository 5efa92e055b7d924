/*
 * Stores the app settings record in the default Realm, opening an instance on each call and
 * closing it before returning. Writes run inside executeTransaction. Removals and reads find
 * records through an AppSettingsSpecifications object, and reads copy the result out of Realm so
 * callers get a plain object.
 */
package com.telvinor.plot.data.db.repositories;

import com.telvinor.plot.base.repository.interfaces.Repository;
import com.telvinor.plot.base.repository.interfaces.Specification;
import com.telvinor.plot.data.db.specifications.AppSettingsSpecifications;
import com.telvinor.plot.models.AppSettingsDto;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class AppSettingsRealmRepository implements Repository<AppSettingsDto> {

    @Override
    public void add(Iterable<AppSettingsDto> items) {

    }

    @Override
    public void addOrUpdate(AppSettingsDto item) {
        // insertOrUpdate writes the item without making it managed, so the caller's object stays
        // usable after close.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(
                realm1 -> {
                    realm1.insertOrUpdate(item);
                });
        realm.close();
    }

    @Override
    public void remove(Specification specification) {
        // Callers must pass AppSettingsSpecifications; any other Specification fails this cast
        // with ClassCastException.
        AppSettingsSpecifications spec = (AppSettingsSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        // The lookup goes through realm1, the instance running the transaction, so the object
        // deleted belongs to that transaction.
        realm.executeTransaction(realm1 -> RealmObject.deleteFromRealm(spec.getItemById(realm1)));
        realm.close();
    }

    @Override
    public void removeAll(Specification specification) {
        AppSettingsSpecifications spec = (AppSettingsSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> spec.toRealmResults(realm1).deleteAllFromRealm());
        realm.close();
    }

    @Override
    public AppSettingsDto queryItem(Specification specification) {
        AppSettingsSpecifications spec = (AppSettingsSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        AppSettingsDto item = spec.getItemById(realm);
        // Closing before the early return keeps each getDefaultInstance matched by exactly one
        // close.
        if (item == null) {
            realm.close();
            return null;
        }
        // copyFromRealm detaches the object; a managed one would turn invalid once realm.close()
        // runs below.
        AppSettingsDto detachedCopy = realm.copyFromRealm(item);
        realm.close();
        return detachedCopy;
    }

    @Override
    public List<AppSettingsDto> query(Specification specification) {
        return null;
    }
}
