/*
 * Declares a deprecated, warning-level marker annotation kept in class files but not visible to
 * reflection.
 */
package app.marker

@SinceKotlin("1.4")
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Deprecated(
    "",
    level = DeprecationLevel.WARNING
)
annotation class VersionDeprecatedMarker
