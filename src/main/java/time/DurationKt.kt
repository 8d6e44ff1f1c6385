// InlineOnly, WasExperimental and nanosecondsComponent are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package time

import java.time.Duration as JavaDuration
import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Splits the duration into whole seconds plus the leftover nanosecond part, the two fields that
 * JavaDuration.ofSeconds takes.
 */
@InlineOnly
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
private inline fun Duration.toJavaDuration(): JavaDuration =
    JavaDuration.ofSeconds(inWholeSeconds, nanosecondsComponent.toLong())

/**
 * Rebuilds the Kotlin duration by adding the seconds and nano fields, each converted in its own
 * unit.
 */
@InlineOnly
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
private inline fun JavaDuration.toKotlinDuration(): Duration =
    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
