package me.charity.core.base.mvp

/**
 * Presenter side of the contracts whose view is an [IView] or a [BaseView].
 */
interface IPresenter<V : BaseView> : Presenter2<V>
