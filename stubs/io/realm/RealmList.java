/*
 * Replaces Realm's RealmList (realm-android-library's native core does not load on the JVM):
 * a plain list; the in-memory Realm stores and copies its elements one by one.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
