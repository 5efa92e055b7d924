/*
 * Replaces Realm's RealmSchema (realm-android-library's native core does not load on the JVM):
 * records the classes that the migrations describe; Realm keeps it in files/default.realm, one
 * line a class.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /**
     * Null when the class is not in the schema.
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

    /**
     * Each line: the class name, then name:type for each field, the primary key marked by '@'.
     */
    void read(List<String> lines) {
        for (String line : lines) {
            String[] words = line.trim().split(" ");
            if (words[0].isEmpty()) {
                continue;
            }
            RealmObjectSchema objectSchema = create(words[0]);
            for (int i = 1; i < words.length; i++) {
                boolean key = words[i].startsWith("@");
                String[] field = words[i].substring(key ? 1 : 0).split(":", 2);
                objectSchema.fields.put(field[0], field[1]);
                if (key) {
                    objectSchema.addPrimaryKey(field[0]);
                }
            }
        }
    }

    void write(List<String> lines) {
        for (RealmObjectSchema objectSchema : classes.values()) {
            StringBuilder line = new StringBuilder(objectSchema.className);
            for (Map.Entry<String, String> field : objectSchema.fields.entrySet()) {
                line.append(' ').append(objectSchema.isPrimaryKey(field.getKey()) ? "@" : "")
                        .append(field.getKey()).append(':').append(field.getValue());
            }
            lines.add(line.toString());
        }
    }
}
