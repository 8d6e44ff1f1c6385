package me.charity.core.base.mvp

/**
 * Presenter base of the contracts whose view is an [MvpView].
 */
open class MvpPresenter<V : BaseView> : BasePresenter<V>() {

    fun view(): V = mView
}
