/*
 * Replaces Realm's RealmMigration (realm-android-library's native core does not load on the JVM):
 * Realm.getDefaultInstance runs it when the stored schema version is older than the configuration's.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
