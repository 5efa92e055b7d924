/*
 * Replaces Realm's @RealmClass (realm-android-library's native core does not load on the JVM).
 * Kept at run time so the in-memory Realm of stubs/ can see it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
}
