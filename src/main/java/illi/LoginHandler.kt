/*
 * Starts a login from an Activity with typed LoginInfo parameters and a LoginCallback.
 */
package illi

import android.app.Activity
import app.mivaria.LoginCallback

/**
 * @desc 登录数据处理
 */
interface LoginHandler<T : LoginInfo> {
    fun startLogin(activity: Activity, loginInfo: T, loginCallback: LoginCallback)
}
