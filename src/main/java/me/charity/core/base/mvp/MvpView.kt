package me.charity.core.base.mvp

/**
 * View side of the contracts that go with [MvpPresenter].
 */
interface MvpView : BaseView
