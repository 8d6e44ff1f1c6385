/*
 * Stand-in for the class rxhttp-compiler generates (rxhttp.wrapper.param.RxHttp) from the app's
 * @DefaultDomain (HttpConfig.baseUrl, put before every relative path) and @Parser(name = "Response",
 * wrappers = [BasePagingBean]) (BaseResponseParser: asResponse, asResponseList,
 * asResponseBasePagingBean), with the members of RxHttp's runtime that the code calls. Requests run
 * on RxHttpPlugins' OkHttpClient on the io scheduler; disposing cancels the call.
 */
package rxhttp.wrapper.param

import android.util.Log
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import exception.HttpStatusException
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.HttpConfig
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.convert
import java.io.File
import java.lang.reflect.Type

class RxHttp private constructor(private val param: Param<*>) {

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(Param<Any>(url, Method.GET, false))

        @JvmStatic
        fun postForm(url: String) = RxHttp(Param<Any>(url, Method.POST, false))

        @JvmStatic
        fun postJson(url: String) = RxHttp(Param<Any>(url, Method.POST, true))

        private fun withDomain(url: String): String = when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            else -> HttpConfig.baseUrl.trimEnd('/') + "/" + url.trimStart('/')
        }
    }

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    fun addHeader(key: String, value: String): RxHttp {
        param.addHeader(key, value)
        return this
    }

    /** false: the common parameters of RxHttpPlugins.setOnParamAssembly are not added. */
    fun setAssemblyEnabled(enabled: Boolean): RxHttp {
        param.isAssemblyEnabled = enabled
        return this
    }

    fun <T : Any> asParser(parser: Parser<T>): Observable<T> = execute { parser.onParse(it) }

    fun <T : Any> asResponse(type: Class<T>): Observable<T> = asParser(BaseResponseParser(type))

    fun <T : Any> toObservableResponse(type: Class<T>): Observable<T> = asResponse(type)

    fun <T : Any> asResponseList(type: Class<T>): Observable<List<T>> =
        asParser(BaseResponseParser(TypeToken.getParameterized(List::class.java, type).type))

    fun <T : Any> asResponseBasePagingBean(type: Class<T>): Observable<BasePagingBean<T>> =
        asParser(BaseResponseParser(TypeToken.getParameterized(BasePagingBean::class.java, type).type))

    /** The whole body as type, with no envelope unwrapped. */
    fun <T : Any> asClass(type: Class<T>): Observable<T> = asParser { it.convert(type) }

    fun asString(): Observable<String> = asClass(String::class.java)

    /** Saves the body to destPath and emits destPath. */
    fun asDownload(destPath: String): Observable<String> = execute { download(it, destPath) {} }

    /** Progress goes to progressConsumer, and the result to the subscriber, on observeOnScheduler. */
    fun asDownload(destPath: String, observeOnScheduler: Scheduler, progressConsumer: Consumer<Progress>): Observable<String> =
        Observable.create<Any> { emitter ->
            try {
                val call = RxHttpPlugins.okClient.newCall(request)
                emitter.setCancellable { call.cancel() }
                call.execute().use { emitter.onNext(download(it, destPath) { p -> emitter.onNext(p) }) }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(observeOnScheduler)
            .filter { if (it is Progress) progressConsumer.accept(it); it !is Progress }
            .map { it as String }

    private fun download(response: Response, destPath: String, onProgress: (Progress) -> Unit): String {
        if (!response.isSuccessful) throw HttpStatusException(response)
        val body = response.body!!
        val total = body.contentLength()
        val file = File(destPath)
        file.parentFile?.mkdirs()
        var done = 0L
        var percent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    val p = if (total > 0) (done * 100 / total).toInt() else 0
                    if (p != percent) {
                        percent = p
                        onProgress(Progress(p))
                    }
                }
            }
        }
        onProgress(Progress(100))
        return destPath
    }

    /** Built once, on the first subscription: a retry sends the same request again. */
    private val request by lazy {
        (if (param.isAssemblyEnabled) RxHttpPlugins.onParamAssembly(param) else param).buildRequest(withDomain(param.url))
    }

    private fun <T : Any> execute(parse: (Response) -> T): Observable<T> = Observable.create<T> { emitter ->
        try {
            val call = RxHttpPlugins.okClient.newCall(request)
            emitter.setCancellable { call.cancel() }
            val value = call.execute().use { response ->
                if (RxHttpPlugins.isDebug) Log.d("RxHttp", "${request.method} ${request.url} -> ${response.code}")
                parse(response)
            }
            emitter.onNext(value)
            emitter.onComplete()
        } catch (e: Throwable) {
            if (RxHttpPlugins.isDebug) Log.d("RxHttp", "${param.method} ${param.url} failed: $e")
            emitter.tryOnError(e)
        }
    }.subscribeOn(Schedulers.io())
}

/** Kotlin form of asResponse: the type comes from T. */
inline fun <reified T : Any> RxHttp.asResponse(): Observable<T> = asParser(object : BaseResponseParser<T>() {})
