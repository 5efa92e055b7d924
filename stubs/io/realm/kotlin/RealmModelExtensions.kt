/*
 * Replaces Realm's io.realm.kotlin extension (realm-android-library's native core does not load on
 * the JVM): deletes the object from the in-memory Realm of stubs/.
 */
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

fun RealmModel.deleteFromRealm() {
    RealmObject.deleteFromRealm(this)
}
