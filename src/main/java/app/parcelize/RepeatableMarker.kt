/*
 * Repeatable marker for properties or classes, discarded after compilation.
 */
package app.parcelize

@Repeatable
@Target(
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CLASS,
)
@Retention(AnnotationRetention.SOURCE)
annotation class RepeatableMarker
