/*
 * Marker annotation kept at runtime so reflection can read it.
 */
package com.telvinor.plot.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class RequiredUserLogin
