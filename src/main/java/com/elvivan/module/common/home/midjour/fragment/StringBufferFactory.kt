/*
 * Function object that returns a new, empty StringBuffer on every call.
 */
package com.elvivan.module.common.home.midjour.fragment

internal object StringBufferFactory : () -> StringBuffer {
    override fun invoke(): StringBuffer {
        return StringBuffer()
    }
}
