package me.charity.core.base.mvp

/**
 * View side of the contracts that go with [IPresenter].
 */
interface IView : BaseView
