/*
 * Defines two internal marker values, each a Symbol named after its own field.
 */
package kotlinx.coroutines.internal

@JvmField
internal val NO_DECISION: Any = Symbol("NO_DECISION")

@JvmField
internal val RETRY_ATOMIC: Any = Symbol("RETRY_ATOMIC")
