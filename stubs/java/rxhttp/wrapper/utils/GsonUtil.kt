/* Stand-in for RxHttp's rxhttp.wrapper.utils.GsonUtil: the Gson the converter uses. */
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {
    @JvmStatic
    fun buildGson(): Gson = GsonBuilder().disableHtmlEscaping().create()
}
