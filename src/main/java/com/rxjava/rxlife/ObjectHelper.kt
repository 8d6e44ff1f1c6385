/*
 * Returns the given value unchanged when it is non-null, or throws NullPointerException with the
 * caller's message.
 */
package com.rxjava.rxlife

import androidx.annotation.Keep

object ObjectHelper {

    /** Returns [obj], or throws a [NullPointerException] carrying [message] when it is null. */
    @JvmStatic
    @Keep
    fun <T> requireNonNull(obj: T?, message: String): T {
        if (obj == null) {
            throw NullPointerException(message)
        }
        return obj
    }
}
