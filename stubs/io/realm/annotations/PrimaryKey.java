/*
 * Replaces Realm's @PrimaryKey (realm-android-library's native core does not load on the JVM).
 * The in-memory Realm of stubs/ finds it by reflection and keeps one object a key value.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
