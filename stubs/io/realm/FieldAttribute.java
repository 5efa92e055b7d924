/*
 * Replaces Realm's FieldAttribute (realm-android-library's native core does not load on the JVM).
 * The schema of stubs/ records PRIMARY_KEY; the others only describe the field.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
