/*
 * Replaces Realm's RealmModel (realm-android-library's native core does not load on the JVM):
 * the marker of the classes that the in-memory Realm of stubs/ stores.
 */
package io.realm;

public interface RealmModel {
}
