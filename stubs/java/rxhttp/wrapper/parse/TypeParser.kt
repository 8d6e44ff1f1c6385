/*
 * Stand-in for RxHttp's rxhttp.wrapper.parse.TypeParser: a Parser that knows the type it yields,
 * given to the constructor or read from the type argument of an anonymous subclass.
 */
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected val types: Array<Type>

    protected constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
