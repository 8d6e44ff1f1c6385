/*
 * Marks classes only; kept in compiled output but not visible to reflection.
 */
package app.parcelize

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassOnlyMarker
