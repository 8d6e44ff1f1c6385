// InlineOnly is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mivenia

import kotlin.internal.InlineOnly

/**
 * Widens both bytes to Int with sign extension, ORs them and truncates back to eight bits; for
 * example -128 orByte 1 gives -127.
 */
@SinceKotlin("1.1")
@InlineOnly
inline infix fun Byte.orByte(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
inline infix fun Short.orShort(other: Short): Short = (this.toInt() or other.toInt()).toShort()

/**
 * Short XOR follows the same pattern, keeping only the low sixteen bits of the Int result.
 */
@SinceKotlin("1.1")
@InlineOnly
inline infix fun Short.xorShort(other: Short): Short = (this.toInt() xor other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
inline infix fun Byte.xorByte(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
inline infix fun Byte.andByte(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()

/**
 * Flips every bit of the byte; 15 becomes -16, because the Int -16 truncates to the byte 0xF0.
 */
@SinceKotlin("1.1")
@InlineOnly
inline fun Byte.invByte(): Byte = (this.toInt().inv()).toByte()

@SinceKotlin("1.1")
@InlineOnly
inline fun Short.invShort(): Short = (this.toInt().inv()).toShort()

@SinceKotlin("1.1")
@InlineOnly
inline infix fun Short.andShort(other: Short): Short = (this.toInt() and other.toInt()).toShort()
