/*
 * Stand-in for RxHttp's rxhttp.wrapper.param.Param: the URL, method, headers and parameters of one
 * request, and the OkHttp Request built from them for the full URL (query for GET, form or JSON body for POST).
 */
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import rxhttp.RxHttpPlugins

class Param<P> internal constructor(val url: String, val method: Method, private val json: Boolean) {
    private val headers = Headers.Builder()
    private val params = ArrayList<Pair<String, Any?>>()
    var isAssemblyEnabled = true

    fun add(key: String, value: Any?): Param<P> {
        params.add(key to value)
        return this
    }

    fun addHeader(key: String, value: String): Param<P> {
        headers.add(key, value)
        return this
    }

    fun buildRequest(fullUrl: String): Request {
        val builder = Request.Builder().headers(headers.build())
        val httpUrl = fullUrl.toHttpUrl()
        if (method.isGet()) {
            val urlBuilder = httpUrl.newBuilder()
            params.forEach { (k, v) -> if (v != null) urlBuilder.addQueryParameter(k, v.toString()) }
            return builder.url(urlBuilder.build()).get().build()
        }
        val body = if (json) {
            RxHttpPlugins.converter.toRequestBody(params.toMap(LinkedHashMap()))
        } else {
            FormBody.Builder().apply { params.forEach { (k, v) -> if (v != null) add(k, v.toString()) } }.build()
        }
        return builder.url(httpUrl).post(body).build()
    }
}
