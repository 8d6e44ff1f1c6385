package app.wechat

/**
 * @desc 微信小程序参数：原始 id、应用 id 与页面路径
 */
interface AppletInfo : illi.AppletInfo {
    fun userName(): String?
    fun appId(): String?
    fun path(): String?
}
