package wechatpay

import illi.PayInfo

/**
 * @desc 微信支付参数：服务端统一下单返回的签名数据
 */
class WechatPayRequest @JvmOverloads constructor(
    var sign: String? = null,
    var timeStamp: String? = null,
    var partnerId: String? = null,
    var packageValue: String? = null,
    var appId: String? = null,
    var nonceStr: String? = null,
    var prepayId: String? = null,
) : PayInfo
