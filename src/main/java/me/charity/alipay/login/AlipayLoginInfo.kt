/*
 * Wraps the signed auth string as a LoginInfo, and toString returns it unchanged.
 */
package me.charity.alipay.login

import illi.LoginInfo

/**
 * @desc 支付宝授权登录参数：服务端签好的授权信息，原样交给 AuthTask.authV2
 */
class AlipayLoginInfo(private val authInfo: String) : LoginInfo {
    override fun toString(): String = authInfo
}
