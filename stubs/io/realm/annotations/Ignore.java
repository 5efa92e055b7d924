/*
 * Replaces Realm's @Ignore (realm-android-library's native core does not load on the JVM).
 * The in-memory Realm of stubs/ neither stores nor copies a field that carries it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
