/*
 * Holds the app's network settings and sets up RxHttp. Token, channel and device identifiers
 * persist in the "RxHttp" MMKV store. initRxHttp builds the OkHttp client and registers a hook
 * that passes every assembled request param through addCommonHeaders. Headers read the stored
 * values at the moment each request is assembled, so a new token from setToken reaches the next
 * request. Requests only carry these headers once initRxHttp has run with the Application.
 */
package me.charity.core.net

import android.app.Application
import android.os.Build
import android.webkit.WebSettings
import annotations.DefaultDomain
import app.converter.GsonConverter
import com.blankj.utilcode.util.AppUtils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import cookie.FileCookieJar
import me.charity.core.BuildConfig
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.utils.GsonUtil
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

object HttpConfig : MMKVOwner("RxHttp") {

    /**
     * Unlike the stored fields below, this lives only in memory and stays empty until assigned.
     */
    @JvmField
    @DefaultDomain
    var baseUrl: String = ""

    @JvmStatic
    var userToken by mmkvString("")

    @JvmStatic
    var macAddress by mmkvString("")

    @JvmStatic
    var androidID by mmkvString("")

    @JvmStatic
    var mobileOAID by mmkvString("")

    @JvmStatic
    var mobileIMEI by mmkvString("")

    /**
     * When nothing is stored yet, requests send "default" as the channel.
     */
    @JvmStatic
    var packageChannel by mmkvString("default")

    @JvmStatic
    var deviceNO by mmkvString("")

    /**
     * Not persisted; addCommonHeaders recomputes it for every request.
     */
    @JvmStatic
    var userAgent: String = ""

    @JvmStatic
    fun setToken(token: String) {
        userToken = token
    }

    @JvmStatic
    fun getUserToken2(): String = userToken

    @JvmStatic
    fun getPackageChannel2(): String = packageChannel

    @JvmStatic
    fun getDeviceNO2(): String = deviceNO

    private fun buildUserAgent(application: Application): String {
        // If the WebView default agent cannot be read, the JVM's http.agent property is used
        // instead.
        val agent = try {
            WebSettings.getDefaultUserAgent(application)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        //可见ASCII字符以外的字符转为\uXXXX形式
        val sb = StringBuilder()
        for (element in agent) {
            if (element.code > 31 && element.code < 127) {
                sb.append(element)
            } else {
                sb.append(String.format("\\u%04x", element.code))
            }
        }
        return sb.toString()
    }

    private fun addCommonHeaders(context: Application, param: Param<*>): Param<*> {
        return param.apply {
            if (!method.isGet()) {
                method.isPost()
            }
            //添加全局请求头
            userAgent = buildUserAgent(context)
            // Each value is read from MMKV at this point. An unset identifier is sent as an empty
            // string, and the channel is sent as "default".
            addHeader("token", userToken)
            addHeader("User-Agent", userAgent)
            addHeader("channel", packageChannel)
            addHeader("platform", "Android")
            addHeader("versioncode", AppUtils.getAppVersionCode().toString())
            addHeader("brandmodel", "${Build.BRAND}_${Build.MODEL}")
            addHeader("bundleid", AppUtils.getAppPackageName())
            addHeader("os", "android")
            addHeader("imei", mobileIMEI)
            addHeader("oaid", mobileOAID)
            addHeader("mac", macAddress)
            addHeader("androidid", androidID)
            addHeader("deviceno", deviceNO)
        }
    }

    fun initRxHttp(context: Application) {
        RxHttpPlugins.init(
            OkHttpClient.Builder().apply {
                // Connecting, reading and writing each fail after 15 seconds.
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(15, TimeUnit.SECONDS)
                writeTimeout(15, TimeUnit.SECONDS)
                // Cookies survive restarts in a file named OkhttpCookie in the app's external
                // cache directory.
                cookieJar(FileCookieJar(File(context.externalCacheDir, "OkhttpCookie")))
                proxy(Proxy.NO_PROXY)
            }.build()
        ).setDebug(BuildConfig.BUILD_TYPE != "release", true, 2)
            .setConverter(GsonConverter.createWithGson(GsonUtil.buildGson()))
            .setOnParamAssembly { param ->
                addCommonHeaders(context, param)
            }
    }
}
