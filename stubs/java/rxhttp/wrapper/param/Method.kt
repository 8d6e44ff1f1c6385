/* Stand-in for RxHttp's rxhttp.wrapper.param.Method: the HTTP method of a request. */
package rxhttp.wrapper.param

enum class Method {
    GET, POST;

    fun isGet() = this == GET

    fun isPost() = this == POST
}
