/*
 * Replaces Realm's RealmObject (realm-android-library's native core does not load on the JVM):
 * deleting goes to the in-memory store of Realm.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes the stored object, or the one with the same primary key, and every link to it.
     */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.remove(object);
    }
}
