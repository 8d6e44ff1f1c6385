/*
 * Stand-in for RxHttp's HttpStatusException (rxhttp.wrapper.exception.HttpStatusException), under
 * the package the code names: thrown when a response has no 2xx status.
 */
package exception

import okhttp3.Response
import java.io.IOException

class HttpStatusException(response: Response) :
    IOException("${response.code} ${response.message} ${response.request.url}") {
    val statusCode: Int = response.code
}
