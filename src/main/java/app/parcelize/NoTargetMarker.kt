/*
 * Marks properties only, and is kept in source only.
 */
package app.parcelize

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class NoTargetMarker
