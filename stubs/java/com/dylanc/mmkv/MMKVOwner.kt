/*
 * Stand-in for the missing pieces of DylanCai's MMKV-KTX (com.dylanc.mmkv): MMKVOwner, the
 * property delegates mmkvString/Bool/Int/Long (stored under the property's name in the owner's
 * MMKV instance) and MmkvHolder, which the in-tree MmkvKt.kt uses.
 */
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class MMKVOwner(private val mmapID: String) {
    val kv: MMKV get() = MMKV.mmkvWithID(mmapID)
}

class MMKVProperty<V>(
    private val decode: MMKV.(String) -> V,
    private val encode: MMKV.(String, V) -> Boolean
) : ReadWriteProperty<MMKVOwner, V> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = thisRef.kv.decode(property.name)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        thisRef.kv.encode(property.name, value)
    }
}

fun mmkvString() = MMKVProperty<String?>({ decodeString(it) }, { key, value -> encode(key, value) })

fun mmkvString(default: String) =
    MMKVProperty<String>({ decodeString(it, default) ?: default }, { key, value -> encode(key, value) })

fun mmkvInt(default: Int = 0) = MMKVProperty<Int>({ decodeInt(it, default) }, { key, value -> encode(key, value) })

fun mmkvLong(default: Long = 0L) = MMKVProperty<Long>({ decodeLong(it, default) }, { key, value -> encode(key, value) })

fun mmkvBool(default: Boolean = false) =
    MMKVProperty<Boolean>({ decodeBool(it, default) }, { key, value -> encode(key, value) })

object MmkvHolder {
    private var mmkv: MMKV? = null

    fun defaultMMKV(): MMKV? = mmkv ?: MMKV.defaultMMKV()

    fun setDefaultMMKV(mmkv: MMKV?) {
        this.mmkv = mmkv
    }
}
