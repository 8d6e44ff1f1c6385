/*
 * Messages for the codes that the WeChat pay and login handlers report before WeChat answers.
 */
package payerror

object PayErrorMessages {
    @JvmStatic
    fun getErrorMessage(code: Int): String = when (code) {
        1000 -> "未安装微信或微信版本过低"
        1001 -> "支付参数错误"
        1003 -> "微信初始化失败"
        else -> "操作失败($code)"
    }
}
