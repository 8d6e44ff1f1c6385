package me.charity.alipay.pay

import illi.PayInfo

/**
 * @desc 支付宝支付参数：服务端签好的订单信息
 */
class AlipayParams(val orderInfo: String) : PayInfo
