/*
 * Marks type usages; kept in compiled output but not visible to reflection.
 */
package app.parcelize

@Target(
    AnnotationTarget.TYPE,
)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker
