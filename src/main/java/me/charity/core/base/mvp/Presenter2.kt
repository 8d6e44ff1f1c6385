package me.charity.core.base.mvp

/**
 *　Presenter入口
 */
interface Presenter2<V : BaseView> {
    /**
     * 加载View
     */
    fun attachView(view: V)

    /**
     * 销毁View
     */
    fun detachView()
}
