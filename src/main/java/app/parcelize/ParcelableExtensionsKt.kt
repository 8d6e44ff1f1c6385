/*
 * Reads a Parcelable class's static CREATOR field by reflection and returns it typed for T, so
 * callers need no instance.
 */
package app.parcelize

import android.os.Parcelable

public inline fun <reified T: Parcelable> findCreator(): Parcelable.Creator<T> {
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    // get(null) reads the static field; a value that is not a Creator raises
    // IllegalArgumentException.
    val creator = creatorField.get(null) as? Parcelable.Creator<*>
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")

    @Suppress("UNCHECKED_CAST")
    return creator as Parcelable.Creator<T>
}
