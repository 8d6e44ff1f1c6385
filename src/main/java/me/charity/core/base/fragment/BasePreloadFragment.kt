/*
 * Runs a paged, endlessly scrolling list on top of an injected presenter. Pull-to-refresh, pull-up
 * load-more and a RecyclerView scroll listener all go through requestPage, which moves the page
 * counters and asks the subclass's loadPage for that page. The subclass hands the result to
 * onPagingData: a page fills or extends the adapter and closes the refresh layout's spinner, while
 * null rolls the counters back. The counters, the no-more-data flag and the last seen scroll
 * position are shared by these paths, and the presenter is attached before the view set-up runs
 * and detached when the view is destroyed.
 */
package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.BaseView

/**
 * Description:
 * 适用于分页加载（无限滚动）的基类 Fragment
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>, T> :
    BaseBindingFragment<VB>(), BaseView {

    /**
     * 当前页数
     */
    private var mPageNum = 1
    /**
     * Also the preload threshold: a new page is asked for once fewer than this many items remain
     * after the last visible one.
     */
    protected open fun getPageSize(): Int = 10

    /**
     * 上一页的页数
     */
    private var mLastPageNum = 0

    /**
     * Lets the scroll listener check the threshold only when the last visible position changes,
     * not on every pixel scrolled.
     */
    private var mLastVisibleItemPosition = 0

    /**
     * 是否没有更多数据
     */
    private var mIsNoMoreData = false

    /**
     * Must be injected before onViewCreated, which dereferences it at once.
     */
    @Inject
    protected lateinit var mPresenter: P

    protected val presenter: P
        get() = mPresenter
    private var mScrollListener: OnPreloadScrollListener? = null
    /**
     * The view's lifecycle, not the fragment's, matching the attach in onViewCreated and the
     * detach in onDestroyView.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun showError(msg: String) {
        tvErrorLifeFragment(msg)
    }

    override fun showToastMessage(message: String) {
        ToastUtils.show(message)
    }

    override fun getHostContext(): Context = requireContext()

    /**
     * isDismissOnPressed is not used, so this shows the same error as showError.
     */
    override fun showErrorDismissable(msg: String, isDismissOnPressed: Boolean) {
        tvErrorLifeFragment(msg)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    protected abstract fun getRefreshLayout(): SmartRefreshLayout

    protected abstract fun getAdapter(): BaseQuickAdapter<T, *>

    protected abstract fun getRecyclerView(): RecyclerView

    protected abstract fun loadPage(pageNum: Int)

    override fun bindListeners() {
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPage(false)
            }
        })
        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    /**
     * 获取当前页数
     */
    fun getPageNum(): Int = mPageNum

    /**
     * Setting the last page one below keeps the load-more guard open: after setPageNum(3) the next
     * load-more asks for page 4.
     */
    fun setPageNum(pageNum: Int) {
        mPageNum = pageNum
        mLastPageNum = pageNum - 1
    }

    /**
     * 处理分页加载的逻辑
     *
     * @param pagingBean
     * 分页数据
     */
    protected fun onPagingData(pagingBean: BasePagingBean<T>?) {
        if (pagingBean == null) {
            onPageLoadFailed()
        } else {
            handlePagingData(pagingBean)
        }
    }

    /**
     * 处理分页加载的数据
     */
    private fun handlePagingData(pagingBean: BasePagingBean<T>) {
        // A page has arrived, so the guard in requestPage is unlocked and the next load-more can
        // go ahead.
        mLastPageNum = mPageNum - 1
        LogUtils.e("这里是多少啊", mPageNum)
        // Page 1, whether from a refresh or the first load, replaces the whole list; later pages
        // are appended.
        if (mPageNum == 1) { // 加载第一页数据
            getAdapter().setList(pagingBean.data)
            if (pagingBean.hasNextPage()) { // 还有下一页
                mIsNoMoreData = false
                getRefreshLayout().finishRefresh()
            } else { // 没有下一页了
                mIsNoMoreData = true
                getRefreshLayout().finishRefreshWithNoMoreData()
            }
        } else { // 加载后面几页的数据
            // An empty later page adds nothing, but hasNextPage still decides whether load-more
            // stays enabled.
            if (!pagingBean.data.isNullOrEmpty()) {
                getAdapter().addData(pagingBean.data!!)
            }
            if (pagingBean.hasNextPage()) { // 还有更多数据
                mIsNoMoreData = false
                getRefreshLayout().finishLoadMore()
            } else { // 没有更多数据
                mIsNoMoreData = true
                getRefreshLayout().finishLoadMoreWithNoMoreData()
            }
        }
        checkEmptyState()
    }

    /** Called after each page of data has been shown (a list may show its empty state). */
    protected open fun checkEmptyState() {
    }

    /**
     * 发送请求，获取相应页面的数据
     *
     * @param isRefresh
     * true: 刷新操作
     * false：加载下一页
     */
    private fun requestPage(isRefresh: Boolean) {
        LogUtils.d(mPageNum, mLastPageNum)
        // A load-more sets mLastPageNum equal to mPageNum until its result comes back, so scroll
        // events that fire while it is in flight are dropped. For example, with page 1 loaded
        // (1/0), load-more asks for page 2 (2/2), a second scroll returns here, and the reply
        // moves the counters to 2/1. Refresh always passes.
        if (!isRefresh && mPageNum == mLastPageNum) {
            return
        }
        // 获取下一页数据
        if (isRefresh) { // 刷新，从第一页重新获取数据
            mPageNum = 1
            mLastPageNum = 0
        } else {
            mPageNum =  mPageNum + 1
            mLastPageNum = mPageNum
        }
        // The subclass must end every request by calling onPagingData, or load-more stays locked.
        loadPage(mPageNum)
    }

    private fun onPageLoadFailed() {
        mIsNoMoreData = false
        // Moves back to the page that last loaded, never below 1: if page 3 fails the counters
        // become 2/1, so the next load-more asks for 3 again.
        mPageNum = if (mPageNum > 1) {
            mPageNum - 1
        } else {
            1
        }
        mLastPageNum = mPageNum - 1
        // Re-enables load-more and closes whichever spinner is running, marking load-more as
        // failed.
        getRefreshLayout().resetNoMoreData()
        getRefreshLayout().finishRefresh()
        getRefreshLayout().finishLoadMore(false)
        LogUtils.e("分页加载失败", "=========")
    }

    /**
     * 设置 RecyclerView 滚动监听
     *
     * @param listener
     * 监听接口
     */
    fun setScrollListener(listener: OnPreloadScrollListener) {
        mScrollListener = listener
    }

    private val preloadScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The outside listener gets every scroll event, whatever the layout manager.
            mScrollListener?.onScrolled2(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) { // 当前为线性排列  默认是列表样式
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition() && !mIsNoMoreData) {
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // 滑动到剩余的数据少于 pageSize 条的时候，进行分页加载
                    if ((getAdapter().itemCount - mLastVisibleItemPosition) < getPageSize()) {
                        requestPage(false)
                    }
                }
            } else if (layoutManager is GridLayoutManager) {  // 当前为九宫格样式
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // 滑动到剩余的数据少于 pageSize 条的时候，进行分页加载
                    if ((getAdapter().itemCount - mLastVisibleItemPosition) < getPageSize() && !mIsNoMoreData) {
                        requestPage(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Each span reports its own last fully visible item; the largest is the furthest
                // reached, and maxOrNull is null when there are no spans.
                val intArray = layoutManager.findLastCompletelyVisibleItemPositions(null)
                val itemPosition = intArray.maxOrNull()
                if (itemPosition != null) {
                    if (mLastVisibleItemPosition != itemPosition && !mIsNoMoreData) {
                        mLastVisibleItemPosition = itemPosition
                        // 滑动到剩余的数据少于 pageSize 条的时候，进行分页加载
                        if ((getAdapter().itemCount - mLastVisibleItemPosition) < getPageSize()) {
                            requestPage(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * RecyclerView 滚动监听
     */
    interface OnPreloadScrollListener {
        fun onScrolled2(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    override fun showToast(message: String) {
        ToastUtils.show(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
        // Undoes the addOnScrollListener from bindListeners.
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // attached first: the set-up hooks that super runs (initView/initData) already call the presenter
        mPresenter.attachView(this as V)
        super.onViewCreated(view, savedInstanceState)
    }
}
