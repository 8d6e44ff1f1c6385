/*
 * Stand-in for RxHttp's runtime settings (rxhttp.RxHttpPlugins): the OkHttpClient every request
 * runs on, debug logging, the body converter and the hook that assembles common parameters.
 */
package rxhttp

import app.converter.GsonConverter
import converter.BodyConverter
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    @JvmStatic
    var okClient: OkHttpClient = OkHttpClient()
        private set

    @JvmStatic
    var isDebug = false
        private set

    @JvmStatic
    var converter: BodyConverter = GsonConverter.createDefault()
        private set

    private var onParamAssembly: ((Param<*>) -> Param<*>)? = null

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    /** segmentPrint and indentSpaces shape the real library's log layout; here a log line is one request. */
    fun setDebug(debug: Boolean, segmentPrint: Boolean, indentSpaces: Int): RxHttpPlugins {
        isDebug = debug
        return this
    }

    fun setConverter(converter: BodyConverter): RxHttpPlugins {
        this.converter = converter
        return this
    }

    fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Param<*>): RxHttpPlugins {
        this.onParamAssembly = onParamAssembly
        return this
    }

    @JvmStatic
    fun onParamAssembly(param: Param<*>): Param<*> = onParamAssembly?.invoke(param) ?: param

    /** No result decoder is set by the app: the text stays as it came. */
    @JvmStatic
    fun onResultDecoder(result: String): String = result
}
