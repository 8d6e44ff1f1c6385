/*
 * Returns the given value unchanged when it is non-null, or throws NullPointerException with the
 * caller's message.
 */
package com.rxjava.rxlife

import androidx.annotation.Keep

object liIiii1ll {

    /** Returns [obj], or throws a [NullPointerException] carrying [message] when it is null. */
    @JvmStatic
    @Keep
    fun <T> illll(obj: T?, message: String): T {
        if (obj == null) {
            throw NullPointerException(message)
        }
        return obj
    }
}
