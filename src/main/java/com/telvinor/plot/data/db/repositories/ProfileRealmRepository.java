/*
 * Manages the stored user profile in the default Realm, with one instance opened and closed per
 * call. Profile writes, deletes and reads follow the same transaction-then-close pattern as the
 * other repositories, and reads return detached copies. addOrUpdateVehicle differs: it changes the
 * managed profile in place, so the new vehicle is saved as part of that profile.
 */
package com.telvinor.plot.data.db.repositories;

import com.telvinor.plot.base.repository.interfaces.Repository;
import com.telvinor.plot.base.repository.interfaces.Specification;
import com.telvinor.plot.data.db.specifications.ProfileSpecifications;
import com.telvinor.plot.models.profile.ProfileDto;
import com.telvinor.plot.models.profile.VehicleDto;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class ProfileRealmRepository implements Repository<ProfileDto> {
    @Override
    public void add(Iterable<ProfileDto> items) {

    }

    @Override
    public void addOrUpdate(ProfileDto item) {
        // The whole profile graph passed in is written in one transaction with insertOrUpdate.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(
                realm1 -> {
                    realm1.insertOrUpdate(item);
                });
        realm.close();
    }

    @Override
    public void remove(Specification specification) {
        // Only ProfileSpecifications is accepted; another Specification type fails with
        // ClassCastException.
        ProfileSpecifications spec = (ProfileSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> RealmObject.deleteFromRealm(spec.getItemById(realm1)));
        realm.close();
    }

    @Override
    public void removeAll(Specification specification) {
        ProfileSpecifications spec = (ProfileSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        // All profiles matched by the spec are removed in a single transaction.
        realm.executeTransaction(realm1 -> spec.toRealmResults(realm1).deleteAllFromRealm());
        realm.close();
    }

    @Override
    public ProfileDto queryItem(Specification specification) {
        ProfileSpecifications spec = (ProfileSpecifications) specification;
        Realm realm = Realm.getDefaultInstance();
        ProfileDto item = spec.getItemById(realm);
        // When no profile exists, Realm is still closed and null is returned.
        if (item == null) {
            realm.close();
            return null;
        }
        // Detaching first lets callers read the profile after realm.close() below.
        ProfileDto detachedCopy = realm.copyFromRealm(item);
        realm.close();
        return detachedCopy;
    }

    @Override
    public List<ProfileDto> query(Specification specification) {
        return null;
    }

    /**
     * Appends a vehicle to the stored profile within one transaction. A profile must already be
     * stored.
     */
    public void addOrUpdateVehicle(VehicleDto vehicleDto) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(
                realm1 -> {
                    ProfileSpecifications spec = new ProfileSpecifications();
                    // The lookup uses realm rather than realm1; executeTransaction passes the same
                    // instance, so the returned profile is managed by the running transaction.
                    ProfileDto profileDto = spec.getItemById(realm);
                    // Adding to a managed list inside the transaction stores the vehicle when the
                    // transaction commits.
                    profileDto.getVehicles().add(vehicleDto);
                });
        realm.close();
    }
}
