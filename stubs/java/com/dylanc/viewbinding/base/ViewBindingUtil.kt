/*
 * Stand-in for DylanCai's ViewBindingKTX (com.dylanc.viewbinding, not served): inflates the
 * ViewBinding named by a generic type argument of the owner's class (or of a superclass) through
 * that binding class's static inflate(LayoutInflater).
 */
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
        @Suppress("UNCHECKED_CAST")
        return findBindingClass(genericOwner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    private fun findBindingClass(start: Class<*>): Class<*> {
        var clazz: Class<*>? = start
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${start.name}")
    }
}
