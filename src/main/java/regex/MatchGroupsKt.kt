package regex

/**
 * Returns the group with the specified [name].
 *
 * Throws an [UnsupportedOperationException] if this MatchGroupCollection does not support groups capture by name.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? =
        (this as? MatchNamedGroupCollection
                ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
        ).get(name)
