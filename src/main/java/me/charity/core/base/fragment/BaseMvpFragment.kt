/*
 * Bases a view-binding fragment on an injected presenter, which it attaches as the view, and
 * routes the view callbacks to toasts, the error display and the progress dialog. It also drives a
 * SmartRefreshLayout with three shared fields: pageNum, isLoadMore and isNoMoreData. The listener
 * from the callback form of setupPaging moves pageNum and raises isLoadMore before asking the
 * subclass for a page. When the data arrives, the adapter form of setupPaging finishes the refresh
 * or load-more, clears isLoadMore and, on a null result, steps pageNum back.
 */
package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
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

/**
 * Fragment 基类（支持 MVP 模式 + 自动分页）
 *
 * 提供功能:
 * - 自动绑定 MVP Presenter 生命周期
 * - 封装下拉刷新/上拉加载逻辑
 * - 统一错误处理和 Toast 提示
 * - 网络断开提示
 *
 * @param VB ViewBinding 类型
 * @param V View 接口类型
 * @param P Presenter 类型（必须继承 BasePresenter）
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseBindingFragment<VB>(), BaseView {

    // 注入的 Presenter
    @Inject
    protected lateinit var mPresenter: P

    /** The same presenter as a field, as the Java screens read it. */
    lateinit var presenter: P

    /** 当前分页号（默认第一页） */
    var pageNum = 1

    /** 是否正在加载更多 */
    @get:JvmName("isLoadMore")
    var isLoadMore = false

    /** 是否已无更多数据 */
    @get:JvmName("isNoMoreData")
    var isNoMoreData = false
        /**
         * Changed only in bindPagingData: set to true when a page reports no next page, and reset
         * to false only by a first page that has one; a null result leaves it alone.
         */
        private set

    /**
     * 分页请求回调接口
     *
     * 使用简化的 SAM 接口，仅需实现页码请求逻辑
     */
    fun interface PagingCallback {
        /**
         * 请求指定页的数据
         *
         * @param pageNum 页码
         */
        fun onPageRequested(pageNum: Int)
    }

    override fun showToast(message: String) {
        Toaster.show(message)
    }

    override fun getRequiredContext(): Context = requireContext()

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both fields refer to the same object, and mPresenter must already be injected here or
        // the lateinit read throws.
        presenter = mPresenter
        // 先绑定 View：子类在 initView/initData（由父类的 onViewCreated 调用）里就会请求数据
        mPresenter.attachView(this as V)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching comes after the parent's teardown, mirroring attach, which runs before the
        // parent's onViewCreated.
        mPresenter.detachView()
    }

    override fun showMessage(message: String) {
        Toaster.show(message)
    }

    override fun showError(msg: String) {
        displayError(msg)
    }

    /**
     * The dismiss flag is not used; this path shows the same error as showError.
     */
    override fun showErrorMessage(msg: String, isDismissOnPressed: Boolean) {
        displayError(msg)
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onEmptyRetry() {
        // 默认空实现，按需重写
    }

    override fun onNetworkDisconnected() {
        Toaster.show("网络连接已断开")
    }

    /**
     * 配置基础分页逻辑（无数据绑定）
     *
     * @param refreshLayout 刷新布局
     * @param pagingCallback 分页回调
     */
    protected fun setupPaging(refreshLayout: SmartRefreshLayout, pagingCallback: PagingCallback) {
        // One listener serves both gestures; a refresh always restarts at page 1 and does not
        // touch isLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                pagingCallback.onPageRequested(pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Blocks a second load-more while one is pending; only handleNullPage or the
                // later-page branch of bindPagingData clears the flag.
                if (isLoadMore) return
                isLoadMore = true
                // The page advances before the request, so the bound result is later judged
                // against it; from page 2 the callback receives 3.
                pageNum++
                pagingCallback.onPageRequested(pageNum)
            }
        })
    }

    /**
     * 仅配置下拉刷新（每次从第一页重新请求）
     *
     * @param refreshLayout 刷新布局
     * @param pagingCallback 分页回调
     */
    protected fun setupRefresh(refreshLayout: SmartRefreshLayout, pagingCallback: PagingCallback) {
        // Only the refresh gesture is wired here, so isLoadMore and the no-more-data state are
        // never set by this path.
        refreshLayout.setOnRefreshListener {
            pageNum = 1
            pagingCallback.onPageRequested(1)
        }
    }

    /**
     * 配置完整分页逻辑（带数据绑定）
     *
     * @param refreshLayout 刷新布局
     * @param adapter 数据适配器
     * @param result 分页数据对象（为空时自动处理无数据状态）
     */
    protected fun <T> setupPaging(
        refreshLayout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        result: BasePagingBean<T>?
    ) {
        if (result == null) {
            handleNullPage(refreshLayout, adapter)
        } else {
            bindPagingData(refreshLayout, adapter, result)
        }
    }

    /**
     * 处理空数据情况（分页结果为 null）
     */
    private fun <T> handleNullPage(
        refreshLayout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>
    ) {
        // A pageNum of 1 means the empty result answers a refresh, so the list is cleared;
        // otherwise only the load-more spinner stops and the existing items stay.
        if (pageNum == 1) {
            adapter.setList(null)
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
        // Rolls back the page that produced nothing, so the next load-more asks for it again: if
        // page 3 was empty, pageNum becomes 2 and the retry requests 3. Page 1 stays 1.
        pageNum = if (pageNum > 1) pageNum - 1 else 1
        isLoadMore = false
    }

    /**
     * 绑定分页数据到适配器并更新刷新状态
     */
    private fun <T> bindPagingData(
        refreshLayout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        result: BasePagingBean<T>
    ) {
        when {
            // The branch depends on pageNum, not on which gesture ran; the first page replaces the
            // whole list.
            pageNum == 1 -> {
                adapter.setList(result.data)
                if (result.hasNextPage()) {
                    isNoMoreData = false
                    refreshLayout.finishRefresh()
                } else {
                    isNoMoreData = true
                    refreshLayout.finishRefreshWithNoMoreData()
                }
            }
            else -> {
                // A later page with null or empty data adds nothing, but the load-more is still
                // finished below.
                if (!result.data.isNullOrEmpty()) {
                    adapter.addData(result.data!!)
                }
                if (result.hasNextPage()) {
                    refreshLayout.finishLoadMore()
                } else {
                    isNoMoreData = true
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                isLoadMore = false
            }
        }
    }

    /**
     * 更新非分页列表数据并结束刷新
     */
    fun <T> setListData(
        refreshLayout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        data: List<T>?
    ) {
        // Leaves pageNum and the loading flags untouched; this is meant for lists that are not
        // paged.
        adapter.setList(data)
        refreshLayout.finishRefresh()
    }
}
