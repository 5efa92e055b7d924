/*
 * Replaces Realm's Realm (realm-android-library's native core does not load on the JVM): one store
 * in memory per application, filled and read by reflection over the model fields and keyed by the
 * @PrimaryKey field. files/default.realm keeps the schema version and the schema that the
 * migrations described, so an older stored version runs the migration as Realm does.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;

public class Realm {
    private static Context application;
    private static RealmConfiguration defaultConfiguration;
    private static boolean opened;
    /**
     * Stored objects by class, in the order they were added.
     */
    private static Map<Class<?>, List<RealmModel>> tables;
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /**
     * A write; when it throws, the store goes back to the objects it held before.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * Another application (a new install, or the next test) starts with an empty store.
     */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != application) {
            application = app;
            tables = new LinkedHashMap<>();
        }
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        // A null configuration is kept here; Realm throws IllegalArgumentException for it.
        defaultConfiguration = configuration;
        opened = false;
    }

    /**
     * All instances share the one store; the first one after init checks the schema version.
     */
    public static synchronized Realm getDefaultInstance() {
        if (application == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (!opened) {
            open(new File(application.getFilesDir(), "default.realm"), defaultConfiguration);
            opened = true;
        }
        return new Realm();
    }

    /**
     * A fresh install (no file) runs no migration. An older stored version runs the migration on
     * the stored schema; then the configuration's version is stored.
     */
    private static void open(File file, RealmConfiguration configuration) {
        RealmSchema schema = new RealmSchema();
        try {
            if (file.exists()) {
                List<String> lines = Files.readAllLines(file.toPath());
                long stored = Long.parseLong(lines.get(0).trim());
                if (stored > configuration.schemaVersion) {
                    throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                            + " is less than last set version " + stored + ".");
                }
                schema.read(lines.subList(1, lines.size()));
                if (stored < configuration.schemaVersion && configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(schema), stored, configuration.schemaVersion);
                }
            }
            List<String> lines = new ArrayList<>();
            lines.add(Long.toString(configuration.schemaVersion));
            schema.write(lines);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void executeTransaction(Transaction transaction) {
        Map<Class<?>, List<RealmModel>> before = snapshot();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            restore(before);
            throw e;
        }
    }

    /**
     * Stores a copy; an object with a primary key already stored is refused.
     */
    public void insert(RealmModel object) {
        store(object, false);
    }

    /**
     * Stores a copy, or copies the fields onto the stored object with the same primary key.
     */
    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    /**
     * A detached copy: later changes to either side do not reach the other.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Any object is copied here, stored or not; Realm throws IllegalArgumentException for an
        // unmanaged one.
        return copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copy(realmObject));
        }
        return copies;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void deleteAll() {
        synchronized (Realm.class) {
            // Needs no write transaction here, unlike Realm, which throws IllegalStateException
            // outside one.
            tables.clear();
        }
    }

    /**
     * Nothing to release: the store lives as long as the application.
     */
    public void close() {
    }

    static synchronized List<RealmModel> rows(Class<?> type) {
        return new ArrayList<>(table(type));
    }

    static synchronized void remove(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        // An unmanaged copy deletes the stored object with its key, and one with no match is
        // ignored; Realm throws IllegalArgumentException for both.
        RealmModel row = find(table(object.getClass()), object);
        if (row == null) {
            return;
        }
        for (List<RealmModel> table : tables.values()) {
            table.removeIf(stored -> stored == row);
            for (RealmModel stored : table) {
                for (Field field : fields(stored.getClass())) {
                    Object value = read(field, stored);
                    if (value == row) {
                        write(field, stored, null);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(element -> element == row);
                    }
                }
            }
        }
    }

    /**
     * The persisted field of that name.
     */
    static Field field(Class<?> type, String fieldName) {
        for (Field field : fields(type)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + type.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * No write transaction is checked here; Realm throws IllegalStateException for insert and
     * insertOrUpdate outside one.
     */
    private static synchronized RealmModel store(RealmModel object, boolean update) {
        List<RealmModel> table = table(object.getClass());
        RealmModel row = find(table, object);
        if (row == object) {
            return row;
        }
        if (row != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: '"
                    + read(primaryKey(object.getClass()), object) + "' .");
        }
        if (row == null) {
            row = newInstance(object);
            table.add(row);
        }
        copyFields(object, row, child -> store(child, true));
        return row;
    }

    private static synchronized <E extends RealmModel> E copy(E object) {
        E copy = newInstance(object);
        copyFields(object, copy, Realm::copy);
        return copy;
    }

    /**
     * Links go through the given function; lists become new RealmLists, never null, as in Realm.
     */
    private static void copyFields(Object from, Object to, UnaryOperator<RealmModel> link) {
        for (Field field : fields(from.getClass())) {
            Object value = read(field, from);
            if (value instanceof RealmModel) {
                value = link.apply((RealmModel) value);
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object element : (List<?>) value) {
                        list.add(element instanceof RealmModel ? link.apply((RealmModel) element) : element);
                    }
                }
                value = list;
            }
            write(field, to, value);
        }
    }

    /**
     * The stored object itself, else the stored one with the same primary key.
     */
    private static RealmModel find(List<RealmModel> table, RealmModel object) {
        for (RealmModel row : table) {
            if (row == object) {
                return row;
            }
        }
        Field key = primaryKey(object.getClass());
        if (key != null) {
            for (RealmModel row : table) {
                if (Objects.equals(read(key, row), read(key, object))) {
                    return row;
                }
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The fields Realm persists: all but static, transient and @Ignore ones, superclasses included.
     */
    private static synchronized List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, key -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = key; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Made with the class's no-argument constructor, so @Ignore fields keep their defaults.
     */
    @SuppressWarnings("unchecked")
    private static <E> E newInstance(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass().getName() + " needs a constructor without arguments", e);
        }
    }

    private static List<RealmModel> table(Class<?> type) {
        return tables.computeIfAbsent(type, key -> new ArrayList<>());
    }

    private static synchronized Map<Class<?>, List<RealmModel>> snapshot() {
        Map<Class<?>, List<RealmModel>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            copy.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        return copy;
    }

    private static synchronized void restore(Map<Class<?>, List<RealmModel>> before) {
        tables.clear();
        tables.putAll(before);
    }
}
