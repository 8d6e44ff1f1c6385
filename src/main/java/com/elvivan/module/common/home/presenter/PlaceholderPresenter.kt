/*
 * Presenter for the placeholder contract; openPage does nothing, so a page bound to it makes no
 * requests.
 */
package com.elvivan.module.common.home.presenter

import contract.PlaceholderContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter

class PlaceholderPresenter @Inject constructor() : BasePresenter<PlaceholderContract.View>(), PlaceholderContract.Presenter {

    override fun openPage() {
    }

}
