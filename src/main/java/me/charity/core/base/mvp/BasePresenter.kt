package me.charity.core.base.mvp

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 *
 * Presenter基类
 * 对View接口调用方法进行检测
 *
 */
open class BasePresenter<V : BaseView> : Presenter2<V> {

    private var _mView: V? = null
    private var mProxyView: V? = null

    override fun attachView(view: V) {
        _mView = view
        mProxyView = Proxy.newProxyInstance(
            view.javaClass.classLoader,
            view.javaClass.interfaces,
            InvocationHandler { proxy, method, args ->
                //Check whether the object has attached to the ui
                if (_mView == null) {
                    return@InvocationHandler null
                }

                //Using the ui object to execute the method
                operateView(method, args)
            }) as V
    }

    fun getView(): V {
        return mView
    }

    fun getProxyView(): V = mView

    override fun detachView() {
        _mView = null
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun operateView(method: Method, args: Array<out Any>?): Any? {
        args?.let {
            return method.invoke(_mView, *args)
        }
        return method.invoke(_mView)
    }

    protected val mView: V
        get() = mProxyView!!
}

/**
 * The view as Kotlin presenters name it (`view.showLoading(...)`); Java ones call [BasePresenter.getView].
 */
val <V : BaseView> BasePresenter<V>.view: V
    get() = getView()

/** The checked view as Kotlin presenters also name it (`proxyView.showX()`). */
val <V : BaseView> BasePresenter<V>.proxyView: V
    get() = getProxyView()
