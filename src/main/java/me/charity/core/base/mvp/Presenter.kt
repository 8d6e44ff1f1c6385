/*
 * Declares how a presenter is bound to and unbound from its view.
 */
package me.charity.core.base.mvp

interface Presenter<V : BaseMvpView> {
    fun detachView()
    fun attachView(view: V)
}
