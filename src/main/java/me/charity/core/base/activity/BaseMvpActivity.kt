/*
 * Gives MVP screens a base activity that attaches an injected presenter to the activity as its
 * view and passes the view callbacks (errors, toasts, progress dialogs, context, lifecycle owner)
 * on to the activity's own helpers. It also keeps one page counter shared by the refresh and
 * load-more listeners and by the result handler. A listener sets the page number and asks the
 * callback to load it. When the result comes back, handlePagingResult fills or extends the adapter
 * and closes the refresh or load-more state. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.BaseView

abstract class BaseMvpActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> : BaseBindingActivity<VB>(), BaseView {

    /**
     * This is read in onCreate after super.onCreate returns, so it has to be injected by then,
     * because reading an uninitialised lateinit throws.
     */
    @Inject
    protected lateinit var mPresenter: P

    /** The same presenter as a field, as the Java screens and the VIP centre's helpers read it. */
    lateinit var presenter: P

    /**
     * Holds the page last requested: it starts at 1, goes back to 1 on refresh, goes up on
     * load-more and steps back when a result is null.
     */
    private var mPageNum = 1

    /**
     * 下拉刷新，重新加载第一页
     * @param mPagingCallback 回调
     */
    protected fun bindPagingCallback(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        // Only pull-to-refresh is wired here, so this listener never moves the counter past 1;
        // paging forward needs bindRefreshListener.
        mSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
            mPageNum = 1
            mPagingCallback.onPageLoad(mPageNum)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields point to the same presenter before attachView runs, so either name can be
        // used once onCreate has finished.
        presenter = mPresenter
        mPresenter.attachView(this as V)
    }

    /**
     * 绑定分页
     */
    protected fun bindRefreshListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        // Both callbacks change mPageNum before calling onPageLoad, and handlePagingResult later
        // reads that same value to choose between replacing and appending.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mPagingCallback.onPageLoad(mPageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPageNum++
                mPagingCallback.onPageLoad(mPageNum)
            }
        })
    }

    /**
     * 分页加载
     * @param baseQuickAdapter 适配器
     * @param result           分页bean
     */
    protected fun <T> handlePagingResult(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        result: BasePagingBean<T>?
    ) {

        // A null result counts as a failed load: on page 1 the list is cleared, and on later pages
        // the items already shown stay and only the load-more state is closed.
        if (null == result) {
            if (mPageNum == 1) {
                baseQuickAdapter.setList(null)
                mSmartRefreshLayout.finishRefresh()
            } else {
                mSmartRefreshLayout.finishLoadMore()
            }
            // 加载失败，页码回退
            if (mPageNum > 1) {
                // For example, if load-more for page 3 fails, the counter returns to 2, so the
                // next load-more asks for page 3 again.
                mPageNum--
            } else {
                mPageNum = 1
            }
            return
        }
        // Page 1 replaces the whole adapter list, and any later page is appended to it.
        if (mPageNum == 1) {
            baseQuickAdapter.setList(result.data)
            if ( result.hasNextPage()) {
                mSmartRefreshLayout.finishRefresh()
            } else {
                mSmartRefreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            // An empty later page adds nothing, but hasNextPage still decides how load-more is
            // closed.
            if (!result.data.isNullOrEmpty()) {
                baseQuickAdapter.addData(result.data!!)
            }
            if (result.hasNextPage()) {
                mSmartRefreshLayout.finishLoadMore()
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 显示非分页的数据
     */
    fun <T> showNonPagingList(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        // Replaces the list without paging, and mPageNum is left unchanged.
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    override fun showError(msg: String) {
        showErrorMessage(msg)
    }

    override fun showNetworkError() {
        Toaster.show("网络连接已断开")
    }

    override fun getContext(): Context {
        return this
    }

    override fun showProgress(msg: String, isDismissOnPressed: Boolean) {
        showLoadingDialog(msg, isDismissOnPressed)
    }

    override fun hideProgress() {
        hideLoadingDialog()
    }

    override fun showToast(message: String) {
        Toaster.show(message)
    }

    fun showErrorToast(message: String) {
        toastError(message)
    }

    override fun showInfoToast(message: String) {
        Toaster.show(message)
    }

    override fun showEmpty() {
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        mPresenter.detachView()
    }

    fun getPageNum(): Int {
        return mPageNum
    }

    /**
     * The value is not checked, and the next result is handled according to whether it equals 1.
     */
    fun setPageNum(pageNum: Int) {
        mPageNum = pageNum
    }

    /**
     * Receives the page number to fetch, and its result is meant to be passed to
     * handlePagingResult.
     */
    protected interface PagingCallback {
        fun onPageLoad(pageNum: Int)
    }
}
