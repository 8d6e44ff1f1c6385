/*
 * Turns an Alipay resultStatus into the failure code and message that a PayCallback reports.
 */
package paystatus

/** resultStatus 转为失败码，无法识别时为 -1 */
fun String?.toFailCode(): Int = this?.toIntOrNull() ?: -1

/** resultStatus 对应的失败提示 */
fun String?.toFailMessage(): String = when (this) {
    "8000" -> "支付结果确认中"
    "4000" -> "订单支付失败"
    "5000" -> "重复请求"
    "6001" -> "用户中途取消"
    "6002" -> "网络连接出错"
    "6004" -> "支付结果未知，请查询订单状态"
    else -> "支付失败"
}
