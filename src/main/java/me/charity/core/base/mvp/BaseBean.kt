package me.charity.core.base.mvp

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every reply of the app's backend: {"code": int, "msg": string, "data": ...}.
 * 200 is success; 401 means the login token is missing, expired or invalid.
 */
class BaseBean<T> {
    var code: Int = 0

    @SerializedName("msg")
    var message: String? = null

    var data: T? = null

    val isSuccess: Boolean
        get() = code == 200

    val isTokenInvalid: Boolean
        get() = code == 401
}
