/*
 * Unwraps the server's BaseBean envelope for RxHttp. The body is converted with this parser's type
 * arguments, and data is returned on success. Every other outcome throws a BusinessException with
 * the envelope's code and message.
 */
package me.charity.core.net

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import exception.BusinessException
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePagingBean
import okhttp3.Response
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * RxHttp请求结果解析器
 */
@annotations.Parser(name = "Response", wrappers = [BasePagingBean::class])
open class BaseResponseParser<T : Any> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val baseBean: BaseBean<T> = response.convertTo(BaseBean::class, *types) //获取BaseBean
        var data = baseBean.data //获取data字段
        // On failure, or when a String is requested and data is null, the message takes data's
        // place. A successful String call with null data therefore returns the message.
        if (!baseBean.isSuccess || (data == null && types[0] == String::class.java)) {
            data = baseBean.message as T
        }
        // A successful call with null data of a non-String type still falls through to the throw.
        if (baseBean.isSuccess && data != null) return data //提前返回
        // An invalid token opens the login screen before the exception is thrown.
        if (baseBean.isTokenInvalid) {
            //登录失效
            ARouter.getInstance().build("/app/entrance/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        //错误代码统一在这里抛出
        throw BusinessException(baseBean.code.toString(), baseBean.message, response)
    }
}
