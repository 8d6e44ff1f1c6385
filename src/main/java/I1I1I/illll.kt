@file:JvmName("illll")

package I1I1I

/**
 * 常量配置
 */
const val userAgent = "rxhttp/2.9.5"
