/*
 * Replaces Realm's RealmQuery (realm-android-library's native core does not load on the JVM):
 * the equalTo conditions the app uses, tested by reflection on the objects of the in-memory store.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    /**
     * The stored objects that meet every condition, in the order they were stored.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmModel row : Realm.rows(clazz)) {
            if (matches(row)) {
                // These are the stored objects themselves, so setting their fields changes the
                // store with no transaction, where Realm throws.
                found.add(clazz.cast(row));
            }
        }
        // A fixed list, unlike Realm's live results.
        return new RealmResults<>(found);
    }

    /**
     * Null when nothing matches.
     */
    public E findFirst() {
        List<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(RealmModel row) {
        for (int i = 0; i < fields.size(); i++) {
            Object stored = Realm.read(fields.get(i), row);
            Object value = values.get(i);
            boolean same = stored instanceof Number && value instanceof Number
                    ? ((Number) stored).longValue() == ((Number) value).longValue()
                    : Objects.equals(stored, value);
            if (!same) {
                return false;
            }
        }
        return true;
    }
}
