@file:JvmName("RxHttpVersion")

package rxhttp.wrapper

/**
 * 常量配置
 */
const val userAgent = "rxhttp/2.9.5"
