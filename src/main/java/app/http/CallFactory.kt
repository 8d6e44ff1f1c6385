/*
 * Hides how an OkHttp Call is produced behind one factory method.
 */
package app.http

import okhttp3.Call

interface CallFactory {
    fun createCall(): Call
}
