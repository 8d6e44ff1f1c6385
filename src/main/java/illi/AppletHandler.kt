/*
 * Starts an applet from an Activity, with parameters typed to one AppletInfo subtype per handler.
 */
package illi

import android.app.Activity

/**
 * @desc 其他应用数据处理
 */
interface AppletHandler<T : AppletInfo> {
    fun startApplet(activity: Activity, appletInfo: T)
}
