/*
 * Failure code and message of an Alipay auth (login) resultStatus.
 */
package alipayerror

object AlipayErrors {
    /** resultStatus 转为失败码，无法识别时为 -1 */
    @JvmStatic
    fun codeOf(resultStatus: String?): Int = resultStatus?.toIntOrNull() ?: -1

    @JvmStatic
    fun messageOf(resultStatus: String?): String = when (resultStatus) {
        "9000" -> "授权失败"
        "4000" -> "系统异常"
        "6001" -> "用户中途取消"
        "6002" -> "网络连接出错"
        else -> "授权失败"
    }
}
