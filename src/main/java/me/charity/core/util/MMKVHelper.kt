/*
 * Stores and reads typed values by key through one default MMKV instance, which is created lazily
 * on first use and shared by every member. put and get choose the MMKV encode or decode overload
 * from the runtime type of the value or default. The typed getters catch any exception, print it
 * and return the caller's default.
 */
package me.charity.core.util

import android.os.Parcelable

import com.tencent.mmkv.MMKV

object MMKVHelper {

    /**
     * 创建默认sp文件
     */
    private val sMMKV by lazy { MMKV.defaultMMKV() }


    /**
     * 模拟 set方法
     * @param value 存入的数据
     */
    fun put(key: String?, value: Any?): Boolean {
        // The runtime type of value picks the overload; for example, put("n", 3) takes the Int
        // branch, while null or a List matches nothing and returns false without writing.
        return when (value) {
            is Int -> sMMKV!!.encode(key, value)
            is Float -> sMMKV!!.encode(key, value)
            is String -> sMMKV!!.encode(key, value)
            is Boolean -> sMMKV!!.encode(key, value)
            is Long -> sMMKV!!.encode(key, value)
            is Double -> sMMKV!!.encode(key, value)
            is Parcelable -> sMMKV!!.encode(key, value)
            is ByteArray -> sMMKV!!.encode(key, value)
            is Set<*> -> sMMKV!!.encode(key, value as Set<String>)
            else -> false
        }
    }


    /**
     * 模拟 getBoolean方法
     * @param key 查询的key值
     * @param defValue 默认值
     * @return 返回的值
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // Any exception from the read is printed, and defValue is returned in its place.
        return try {
            sMMKV!!.getBoolean(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }


    /**
     * 模拟 getFloat方法
     * @param key 查询的key值
     * @param defValue 默认值
     * @return 返回的值
     */
    fun getFloat(key: String?, defValue: Float): Float {
        return try {
            sMMKV!!.getFloat(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    /**
     * Uses decodeDouble because the SharedPreferences-style get methods used by the other getters
     * have no Double form.
     */
    fun getDouble(key: String?, defValue: Double): Double {
        return try {
            sMMKV!!.decodeDouble(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    /**
     * 模拟 getLong方法
     * @param key 查询的key值
     * @param defValue 默认值
     * @return 返回的值
     */
    fun getLong(key: String?, defValue: Long): Long {
        return try {
            sMMKV!!.getLong(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    /**
     * 模拟 getString方法
     * @param key 查询的key值
     * @param defValue 默认值
     * @return 返回的值
     */
    fun getString(key: String?, defValue: String?): String? {
        return try {
            sMMKV!!.getString(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    /**
     * The default's runtime type selects the decoder, and the caller must cast the Any? result.
     * For a ByteArray default, the stored bytes are returned and the default's contents are
     * ignored. A null or unmatched default gives null. Unlike the typed getters, exceptions are
     * not caught here.
     */
    operator fun get(key: String?, defaultValue: Any?): Any? {
        return when (defaultValue) {
            is Int -> sMMKV!!.decodeInt(key, defaultValue)
            is Float -> sMMKV!!.decodeFloat(key, defaultValue)
            is String -> sMMKV!!.decodeString(key, defaultValue)
            is Boolean -> sMMKV!!.decodeBool(key, defaultValue)
            is Long -> sMMKV!!.decodeLong(key, defaultValue)
            is Double -> sMMKV!!.decodeDouble(key, defaultValue)
            is ByteArray -> sMMKV!!.decodeBytes(key)
            is Set<*> -> sMMKV!!.decodeStringSet(key, defaultValue as Set<String>)
            else -> null
        }
    }


    /**
     * On an exception, the caller's parcelable is returned as the fallback.
     */
    fun <T : Parcelable?> getParcelable(key: String?, clazz: Class<T>?, parcelable: T): T? {
        return try {
            sMMKV!!.decodeParcelable(key, clazz, parcelable)
        } catch (e: Exception) {
            e.printStackTrace()
            parcelable
        }
    }

    /**
     * Has no fallback value and no exception handling, so failures reach the caller.
     */
    fun <T : Parcelable?> decodeParcelable(key: String?, tClass: Class<T>?): T? {
        return sMMKV!!.decodeParcelable(key, tClass)
    }


    /**
     * 模拟 getInt方法
     * @param key 查询的key值
     * @param defValue 默认值
     * @return 值
     */
    fun getInt(key: String?, defValue: Int): Int {
        return try {
            sMMKV!!.getInt(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }


    /**
     * 清除数据
     */
    fun remove(key: String?) {
        // remove returns an editor, on which apply() is then called.
        sMMKV!!.remove(key).apply()
    }

    /**
     * 判断sp中是否有指定key的内容
     */
    fun containsKey(key: String?): Boolean {
        return sMMKV!!.containsKey(key)
    }


}
