/*
 * Replaces Realm's DynamicRealm (realm-android-library's native core does not load on the JVM):
 * what a migration gets, the stored schema to edit.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
