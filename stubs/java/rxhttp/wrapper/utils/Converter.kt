/*
 * Stand-in for RxHttp's response conversion helpers (rxhttp.wrapper.utils): a non-2xx response
 * throws HttpStatusException, otherwise the body goes through RxHttpPlugins' converter.
 */
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import exception.HttpStatusException
import okhttp3.Response
import rxhttp.RxHttpPlugins
import java.lang.reflect.Type
import kotlin.reflect.KClass

/** Converts the body to rawType<types...>, e.g. BaseBean<T>; a primitive type argument (typeOf<Int>()) is boxed. */
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convert(TypeToken.getParameterized(rawType.java, *types.map { if (it is Class<*>) it.kotlin.javaObjectType else it }.toTypedArray()).type)

internal fun <R> Response.convert(type: Type): R {
    if (!isSuccessful) throw HttpStatusException(this)
    return RxHttpPlugins.converter.fromResponseBody(body!!, type, false)
}
