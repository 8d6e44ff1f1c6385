/*
 * Reads resultStatus, memo and result from the map that authV2 returns, then splits result on '&'
 * and '=' to pick out result_code and auth_code.
 */
package me.charity.alipay.login

/**
 * @desc 支付宝 authV2 的返回结果；result 为 "key=value&..." 形式，含 result_code 与 auth_code
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    /**
     * A missing map or key gives an empty resultStatus, never null.
     */
    private val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    private val memo: String? = rawResult?.get("memo")
    private val result: String? = rawResult?.get("result")
    private var resultCode: String? = null
    private var authCode: String? = null

    init {
        // A null map or result leaves both codes null. An item without '=' gets an empty value,
        // and for a repeated key the last value wins.
        result?.split("&")?.forEach { item ->
            val key = item.substringBefore("=")
            val value = item.substringAfter("=", "")
            when (key) {
                "result_code" -> resultCode = value.strip(removeBrackets)
                "auth_code" -> authCode = value.strip(removeBrackets)
            }
        }
    }

    /**
     * Only with removeBrackets set, one leading and one trailing quote are dropped, so a quoted
     * 200 becomes 200.
     */
    private fun String.strip(removeBrackets: Boolean): String =
        if (removeBrackets) removePrefix("\"").removeSuffix("\"") else this

    fun resultStatus(): String = resultStatus

    fun resultCode(): String? = resultCode

    fun authCode(): String? = authCode

    override fun toString(): String = "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
}
