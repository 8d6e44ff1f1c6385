package wechat

import illi.LoginInfo

/**
 * @desc 微信登录参数
 */
class WechatLoginInfo(val appId: String?) : LoginInfo
