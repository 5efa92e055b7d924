/*
 * Keeps the contact record in the default Realm. Every method acquires an instance, works through
 * it and releases it before returning. Lookups and deletes are driven by a ContactSpecifications
 * object, and reads return a copy detached from Realm.
 */
package com.telvinor.plot.data.db.repositories;

import com.telvinor.plot.base.repository.interfaces.Repository;
import com.telvinor.plot.base.repository.interfaces.Specification;
import com.telvinor.plot.data.db.specifications.ContactSpecifications;
import com.telvinor.plot.models.ContactDto;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class ContactRealmRepository implements Repository<ContactDto> {
    @Override
    public void add(Iterable<ContactDto> items) {

    }

    @Override
    public void addOrUpdate(ContactDto item) {
        // insertOrUpdate runs inside the transaction; the passed ContactDto itself does not become
        // managed.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(
                realm1 -> {
                    realm1.insertOrUpdate(item);
                });
        realm.close();
    }

    @Override
    public void remove(Specification specification) {
        // The cast ties this repository to ContactSpecifications; any other type throws
        // ClassCastException.
        ContactSpecifications spec = (ContactSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        // deleteFromRealm needs an object owned by the transaction's instance, which is why the
        // lookup uses realm1.
        realm.executeTransaction(realm1 -> RealmObject.deleteFromRealm(spec.getItemById(realm1)));
        realm.close();
    }

    @Override
    public void removeAll(Specification specification) {
        ContactSpecifications spec = (ContactSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        // Every object matched by the spec goes in the same transaction, so a failure leaves none
        // deleted.
        realm.executeTransaction(realm1 -> spec.toRealmResults(realm1).deleteAllFromRealm());
        realm.close();
    }

    @Override
    public ContactDto queryItem(Specification specification) {
        ContactSpecifications spec = (ContactSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        ContactDto item = spec.getItemById(realm);
        // With no stored contact the method closes Realm and returns null instead of copying.
        if (item == null) {
            realm.close();
            return null;
        }
        // Copying before close is required, since a managed ContactDto becomes unreadable after
        // the instance closes.
        ContactDto detachedCopy = realm.copyFromRealm(item);
        realm.close();
        return detachedCopy;
    }

    @Override
    public List<ContactDto> query(Specification specification) {
        return null;
    }
}
