/*
 * Maps failures from network calls to an integer code and a user-facing message, so callers,
 * including Java through NetErrorKt, report errors uniformly.
 */
@file:JvmName("NetErrorKt")

package me.charity.core.net

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonSyntaxException
import exception.BusinessException
import exception.HttpStatusException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

val Throwable.errorCode
    @JvmName("errorCode")
    get() = run {
        when (this) {
            is HttpStatusException -> statusCode
            is BusinessException -> errorCode.toIntOrNull()
            else -> -1
        } ?: -1
    }

fun errorMessage(throwable: Throwable): String = throwable.errorMessage

val Throwable.errorMessage: String
    get() = when (this) {
        is UnknownHostException -> {
            //网络不通
            if (!NetworkUtils.isConnected()) {
                "网络连接不可用，请稍后重试"
            } else {
                "当前无网络，请检查你的网络设置"
            }
        }
        is SocketTimeoutException, is TimeoutException -> {
            //连接超时
            "连接超时，请稍后再试"
        }
        is ConnectException -> {
            //连接错误
            "网络不给力，请稍候重试"
        }
        is HttpStatusException -> when (statusCode) {
            in 401 until 500 -> {
                "服务器无法处理请求"
            }
            in 500 until 600 -> {
                "服务器处理请求出错"
            }
            else -> {
                "请求失败 $message"
            }
        }
        is JsonSyntaxException -> {
            //解析错误
            "数据解析失败,请稍后再试"
        }
        is BusinessException -> {
            // Shows the server's message, or the business error code when the message is null.
            message ?: errorCode
        }
        else -> message ?: toString()
    }
