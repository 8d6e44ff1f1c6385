/*
 * Shows locally stored AIDMDBBean records as a paged two-column grid, with data supplied by
 * LocalAidmPresenter. onVisible resets to page 1 and asks the presenter. The presenter answers
 * through showLocalList, which moves to the UI thread and passes the page to the base class's
 * onPagingData. When the first record still has no video path, a countdown writes the remaining
 * time into the time view of adapter position 0. mMyAIDMAdapter and mCountTimer are shared between
 * the paging callback, the timer and the click wiring.
 */
package com.elvivan.aipaint.mine.fragment

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.FragmentMineListBinding
import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter
import com.elvivan.aipaint.mine.presenter.LocalAidmPresenter
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.TimeFormatUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountDownTimerListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.AidmContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/app/mine/MineAIDMListFragment")
class MineAIDMListFragment : Hilt_MineAIDMListFragment<FragmentMineListBinding, AidmContract.View, LocalAidmPresenter, AIDMDBBean>(), AidmContract.View {
    @Inject
    lateinit var mMyAIDMAdapter: MyAIDMAdapter
    /**
     * Holds at most one timer; startCountdown cancels the previous one before replacing it.
     */
    private var mCountTimer: CountDownTimer? = null

    fun getPresenter2(): LocalAidmPresenter {
        return presenter
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getAdapter(): BaseQuickAdapter<AIDMDBBean, *> {
        return mMyAIDMAdapter
    }

    override fun showLocalList(data: BasePagingBean<AIDMDBBean>?) {
        ThreadUtils.runOnUiThread {
            // A null result on page 1 empties the adapter explicitly. A null on a later page takes
            // the else branch, which passes null on and skips the countdown check.
            if (data == null && getPageNum() == 1) {
                mMyAIDMAdapter.data.clear()
                mMyAIDMAdapter.notifyDataSetChanged()
                this@MineAIDMListFragment.onPagingData(data)
            } else {
                this@MineAIDMListFragment.onPagingData(data)
                if (null != data) {
                    // Only the first record is checked. Each delivered page restarts the countdown
                    // from 1800 seconds.
                    data.data?.let { list ->
                        val bean = list.firstOrNull()
                        if (bean != null && bean.video_path.isNullOrEmpty()) {//表示没有视频 在排队队列中
                            startCountdown(1800)
                        }
                    }
                }
            }
        }
    }

    override fun loadPage(pageNum: Int) {
        presenter.loadLocalPage(pageNum)
    }

    fun onRefresh() {
    }

    fun onLoadMore() {
    }

    override fun onVisible() {
        LogUtils.d("数据库查询", "查看当前状态===11111===onVisible")
        // The page number is reset so that showLocalList treats the reply as page 1.
        setPageNum(1)
        presenter.loadLocalPage(1)
    }

    fun startCountdown(second: Int) {
        // Zero returns early and leaves any running timer alone.
        if (second == 0) return
        if (null != mCountTimer) {
            mCountTimer?.cancel()
        }
        mCountTimer = null
        LogUtils.i("time:$second")
        // The timer is tied to this fragment's lifecycle.
        val lifecycle: Lifecycle = this.lifecycle
        // For example, 1800 s becomes 1,800,000 ms, counted down in 1000 ms ticks.
        val duration = (second * 1000).toLong()
        val interval: Long = 1000
        val timer = CountDownTimer(lifecycle, duration, interval)
        timer.setListener(object :
            CountDownTimerListener {
            override fun onTick(millisFly: Long) {
                super.onTick(millisFly)
                LogUtils.i("millisFly:$millisFly")
                // Integer division drops the remainder: 59,999 ms gives 59.
                val second = millisFly / 1000
                // At zero, VIP level 1 starts a fresh 1800 s cycle, which also cancels this timer.
                // Other levels fall through and show zero.
                if (second == 0L && AppSettings.getVipLevel() == 1) {//时间到了
                    startCountdown(1800)
                } else {
                    // This cast yields null when position 0 has no bound view, and then the text
                    // is skipped.
                    val tvTime = mMyAIDMAdapter.getViewByPosition(
                        0,
                        R.id.time
                    ) as TextView?
                    tvTime?.setText("预计耗时" + TimeFormatUtils.formatSeconds(second))
                    // For levels 2 to 4, the timer held in mCountTimer is cancelled after the text
                    // is written, so the shown time stops updating.
                    if (AppSettings.getVipLevel() == 2 || AppSettings.getVipLevel() == 3 || AppSettings.getVipLevel() == 4) {
                        mCountTimer?.cancel()
                    }
                }
            }
        })
        timer.start()
        mCountTimer = timer
    }

    override fun bindListeners() {
        LogUtils.d("数据库查询", "查看当前状态===22222===lazyInit")
        mBinding.recyclerView.also {
            mMyAIDMAdapter.setOnItemClickListener { _, _, pos ->
                val bean = mMyAIDMAdapter.getItemOrNull(pos)
                if (bean?.video_path?.isNotEmpty() == true) {
                    FileUtils.isFileExists(bean.video_path)
                }
            }
            it.adapter = mMyAIDMAdapter
            // Two columns, with dp_12 spacing supplied by the decoration.
            it.layoutManager = GridLayoutManager(hostContext, 2)
            it.addItemDecoration(
                GridSpaceItemDecoration(
                    hostContext,
                    me.charity.core.R.dimen.dp_12
                )
            )
        }
        // The base setup runs only after the adapter and layout manager are attached.
        super.bindListeners()
    }
}
