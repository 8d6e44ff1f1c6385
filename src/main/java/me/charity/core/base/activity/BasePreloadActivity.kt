/*
 * Drives a paged RecyclerView list for an MVP activity: pull-to-refresh, the footer's load-more
 * and a scroll listener all go through loadData, which advances the page counter and passes the
 * page number to the subclass's requestPage. The subclass then hands the response to
 * setPagingData, which fills or extends the adapter, or rolls the page back on null. While
 * mPageNum equals lastPageNum, a load-more request is pending and further load-more calls are
 * dropped. Once a response reports no next page, isNoMoreData stops scroll preloading.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.BaseView

abstract class BasePreloadActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>, T> :
    BaseBindingActivity<VB>(), BaseView {
    /**
     * Last item position the scroll listener acted on, so repeated scroll events at the same
     * position do not trigger another load.
     */
    private var lastVisiblePosition = 0
    protected open val pageSize = 10
    /**
     * Equals mPageNum while a load-more request is pending, and mPageNum - 1 otherwise.
     */
    private var lastPageNum = 0
    private var isNoMoreData = false

    @Inject
    protected lateinit var mPresenter: P

    protected val presenter: P
        get() = mPresenter

    private var mPageNum = 1

    protected abstract val refreshLayout: SmartRefreshLayout
    protected abstract val recyclerView: RecyclerView
    protected abstract val adapter: BaseQuickAdapter<T, *>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires subclasses to implement V, and mPresenter must already be injected
        // here, or reading the lateinit property throws.
        mPresenter.attachView(this as V)
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Balances the addOnScrollListener call in setupListeners; the listener object refers back
        // to this activity.
        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    fun getPageNum(): Int = mPageNum

    /**
     * 设置分页参数
     */
    fun setPageNum(pageNum: Int) {
        // Keeping lastPageNum one below marks the new page as settled, so the next load-more is
        // not blocked.
        this.mPageNum = pageNum
        lastPageNum = pageNum - 1
    }

    /**
     * 设置分页数据
     *
     * @param bean 分页数据
     */
    protected fun setPagingData(bean: BasePagingBean<T>?) {
        // A null bean is handled as a failed request.
        if (bean == null) {
            rollbackPage()
        } else {
            handlePagingData(bean)
        }
    }

    /**
     * 处理分页数据
     */
    private fun handlePagingData(bean: BasePagingBean<T>) {
        // Clears the pending state: after requesting page 2 both counters were 2, and now
        // lastPageNum drops to 1, so page 3 can be requested.
        lastPageNum = mPageNum - 1

        // Page 1 comes from a refresh, so it replaces the list and closes the header; later pages
        // are appended and close the footer.
        if (mPageNum == 1) {
            adapter.setList(bean.data)
            if (bean.hasNextPage()) {
                isNoMoreData = false
                refreshLayout.finishRefresh()
            } else {
                isNoMoreData = true
                refreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            if (!bean.data.isNullOrEmpty()) {
                adapter.addData(bean.data!!)
            }

            if (bean.hasNextPage()) {
                isNoMoreData = false
                refreshLayout.finishLoadMore()
            } else {
                isNoMoreData = true
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 滚动到某个位置时加载数据
     */
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager-> {
                    if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()&& !isNoMoreData) {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        // With pageSize 10, 30 items and last visible position 21 leave 9, which
                        // is under 10, so the next page is requested before the end is reached.
                        if (adapter.itemCount - lastVisiblePosition < pageSize) {
                            loadData(false)
                        }
                    }
                }
                is GridLayoutManager-> {
                    if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        if (adapter.itemCount - lastVisiblePosition < pageSize&& !isNoMoreData) {
                            loadData(false)
                        }
                    }
                }
                is StaggeredGridLayoutManager-> {
                    // Each span reports its own last fully visible position and the largest is
                    // used; an empty result gives null, which skips preloading.
                    val staggeredVisibleItem = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    val newMax = staggeredVisibleItem.maxOrNull()
                    if (newMax != null && lastVisiblePosition != newMax&& !isNoMoreData) {
                        lastVisiblePosition = newMax
                        if (adapter.itemCount - lastVisiblePosition < pageSize) {
                            loadData(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    /**
     * 加载数据
     */
    private fun loadData(isRefresh: Boolean) {
        LogUtils.d(mPageNum, lastPageNum)
        // 当前页请求尚未返回时不再重复请求
        if (!isRefresh && mPageNum == lastPageNum) return
        // A refresh always goes ahead and resets to page 1, even while a load-more is pending; a
        // load-more advances the page and marks it pending.
        if (isRefresh) {
            mPageNum = 1
            lastPageNum = 0
        } else {
            mPageNum++
            lastPageNum = mPageNum
        }
        requestPage(mPageNum)
    }

    /**
     * 请求数据
     */
    protected abstract fun requestPage(pageNum: Int)

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getContext(): Context = this

    override fun showError(msg: String) {
        ToastUtils.show(msg)
    }

    override fun showMessage(message: String) {
        ToastUtils.show(message)
    }

    override fun showToast(message: String) {
        ToastUtils.show(message)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * 出错时回退页码
     */
    private fun rollbackPage() {
        isNoMoreData = false
        // Undoes the increment from loadData without going below page 1: a failed page 3 returns
        // to page 2 with lastPageNum 1, so page 3 can be requested again.
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
        lastPageNum = mPageNum - 1
        // Needed because a failed request never reaches the finish calls, so the running header or
        // footer animation would not stop otherwise.
        refreshLayout.closeHeaderOrFooter()
    }
}
