/*
 * Holds the payV2 result map. The fields stay null until parse copies them, and parse returns this
 * so calls can chain.
 */
package me.charity.alipay.pay

/**
 * @desc 支付宝 payV2 的返回结果
 */
class PayResult(private val rawResult: Map<String, String>?) {
    private var resultStatus: String? = null
    private var result: String? = null
    private var memo: String? = null

    fun parse(): PayResult {
        // A null map leaves all three fields null.
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
            memo = it["memo"]
        }
        return this
    }

    fun resultStatus(): String? = resultStatus

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
