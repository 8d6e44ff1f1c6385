package me.charity.core.net

import android.app.Application
import android.os.Build
import android.webkit.WebSettings
import annotations.DefaultDomain
import com.blankj.utilcode.util.li11l_2
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import converter.ConverterFactory
import cookie.FileCookieJar
import me.charity.core.BuildConfig
import okhttp3.OkHttpClient
import rxhttp.i1lli1II_2
import rxhttp.wrapper.param.Param
import serializer.SerializerProvider
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

object HttpConfig : MMKVOwner("RxHttp") {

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

    @JvmStatic
    var packageChannel by mmkvString("default")

    @JvmStatic
    var deviceNO by mmkvString("")

    @JvmStatic
    var userAgent: String = ""

    private fun buildUserAgent(application: Application): String {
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
            if (!method.llI1()) {
                method.IIlIil()
            }
            //添加全局请求头
            userAgent = buildUserAgent(context)
            addHeader("token", userToken)
            addHeader("User-Agent", userAgent)
            addHeader("channel", packageChannel)
            addHeader("platform", "Android")
            addHeader("versioncode", li11l_2.ii1IIi().toString())
            addHeader("brandmodel", "${Build.BRAND}_${Build.MODEL}")
            addHeader("bundleid", li11l_2.liIiii1ll())
            addHeader("os", "android")
            addHeader("imei", mobileIMEI)
            addHeader("oaid", mobileOAID)
            addHeader("mac", macAddress)
            addHeader("androidid", androidID)
            addHeader("deviceno", deviceNO)
        }
    }

    fun initRxHttp(context: Application) {
        i1lli1II_2.liIiii1ll(
            OkHttpClient.Builder().apply {
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(15, TimeUnit.SECONDS)
                writeTimeout(15, TimeUnit.SECONDS)
                cookieJar(FileCookieJar(File(context.externalCacheDir, "OkhttpCookie")))
                proxy(Proxy.NO_PROXY)
            }.build()
        ).IIli(BuildConfig.BUILD_TYPE != "release", true, 2)
            .II111l1il(ConverterFactory.create(SerializerProvider.get()))
            .Iiilii { param ->
                addCommonHeaders(context, param)
            }
    }
}
