package com.dylanc.mmkv

import com.tencent.mmkv.MMKV

/**
 * Gets the global default MMKV instance.
 */
fun defaultMMKV(): MMKV? = MmkvHolder.defaultMMKV()

/**
 * Sets the global default MMKV instance.
 */
fun setDefaultMMKV(mmkv: MMKV?) {
  MmkvHolder.setDefaultMMKV(mmkv)
}
