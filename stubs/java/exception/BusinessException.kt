/*
 * Stand-in for RxHttp's ParseException (rxhttp.wrapper.exception.ParseException), under the name
 * the code uses: a reply whose envelope reports failure, with the envelope's code and message.
 */
package exception

import okhttp3.Response
import java.io.IOException

class BusinessException(val errorCode: String, message: String?, response: Response) : IOException(message)
