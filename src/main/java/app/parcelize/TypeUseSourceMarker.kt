/*
 * Marks type usages in source only; absent from compiled output.
 */
package app.parcelize

@Target(
    AnnotationTarget.TYPE,
)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeUseSourceMarker
