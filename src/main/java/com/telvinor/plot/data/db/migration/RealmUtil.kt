/*
 * Idempotent helpers for Realm migrations: each call checks whether the table, field or primary
 * key is already in the wanted state before changing it. A migration step can therefore be rerun
 * against a partly migrated schema without duplicate-create or missing-remove errors. The field
 * and key helpers go through getTable, which first creates a table that is missing.
 */
package com.telvinor.plot.data.db.migration

import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmUtil {
    companion object {
        fun createTable(schema: RealmSchema, tableName: String) {
            if (!schema.contains(tableName))
                schema.create(tableName)
        }

        /**
         * Returns the existing table or a newly created one, so callers never get null; the !!
         * relies on contains having just returned true.
         */
        fun getTable(schema: RealmSchema, tableName: String) : RealmObjectSchema =
            if (schema.contains(tableName)) { schema.get(tableName)!! }
            else { schema.create(tableName) }

        fun removeTable(schema: RealmSchema, tableName: String) {
            if (schema.contains(tableName))
                schema.remove(tableName)
        }

        /**
         * Passing the boxed String class leaves the field nullable, unlike the primitive-typed
         * helpers below.
         */
        fun addFieldString(schema: RealmSchema, tableName: String, fieldName: String) {
            val table = getTable(schema, tableName)
            if (!table.hasField(fieldName))
                table.addField(fieldName, String::class.java)
        }

        fun addFieldDouble(schema: RealmSchema, tableName: String, fieldName: String) {
            val table = getTable(schema, tableName)
            if (!table.hasField(fieldName))
                // javaPrimitiveType gives the primitive double class, which Realm stores as a
                // required non-null field; the !! cannot fail for Double.
                table.addField(fieldName, Double::class.javaPrimitiveType!!)
        }

        fun addFieldInt(schema: RealmSchema, tableName: String, fieldName: String) {
            val table = getTable(schema, tableName)
            if (!table.hasField(fieldName))
                table.addField(fieldName, Int::class.javaPrimitiveType!!)
        }

        fun addFieldLong(schema: RealmSchema, tableName: String, fieldName: String) {
            val table = getTable(schema, tableName)
            if (!table.hasField(fieldName))
                table.addField(fieldName, Long::class.javaPrimitiveType!!)
        }

        fun addFieldBoolean(schema: RealmSchema, tableName: String, fieldName: String) {
            val table = getTable(schema, tableName)
            if (!table.hasField(fieldName))
                table.addField(fieldName, Boolean::class.javaPrimitiveType!!)
        }

        /**
         * Skips only when this same field is already the key; in every other case the call goes
         * straight to Realm.
         */
        fun addPrimaryKey(schema: RealmSchema, tableName: String, fieldName: String) {
            val table = getTable(schema, tableName)
            if (!table.isPrimaryKey(fieldName))
                table.addPrimaryKey(fieldName)
        }

        /**
         * Removes whatever primary key the table has; a missing table is first created empty by
         * getTable.
         */
        fun removePrimaryKey(schema: RealmSchema, tableName: String) {
            val table = getTable(schema, tableName)
            if (table.hasPrimaryKey())
                table.removePrimaryKey()
        }

        /**
         * The linked class must already exist in the schema, or the !! throws, so create it in an
         * earlier step.
         */
        fun addRealmListField(schema: RealmSchema, tableName: String, fieldName: String, realmClassName: String) {
            val table = getTable(schema, tableName)
            if (!table.hasField(fieldName))
                table.addRealmListField(fieldName, schema.get(realmClassName)!!)
        }

        fun addRealmObjectField(schema: RealmSchema, tableName: String, fieldName: String, realmClassName: String) {
            val table = getTable(schema, tableName)
            if (!table.hasField(fieldName))
                table.addRealmObjectField(fieldName, schema.get(realmClassName)!!)
        }

        /**
         * As with the other field helpers, a missing table is created by getTable even though only
         * a removal was asked for.
         */
        fun removeField(schema: RealmSchema, tableName: String, fieldName: String) {
            val table = getTable(schema, tableName)
            if (table.hasField(fieldName))
                table.removeField(fieldName)
        }
    }
}
