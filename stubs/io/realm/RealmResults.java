/*
 * Replaces Realm's RealmResults (realm-android-library's native core does not load on the JVM):
 * a list of the stored objects a query found, which can delete them from the in-memory store.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * False when there was nothing to delete. The results are empty afterwards.
     */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            // Needs no transaction here; Realm throws IllegalStateException outside one.
            Realm.remove((RealmModel) row);
        }
        rows.clear();
        return true;
    }
}
