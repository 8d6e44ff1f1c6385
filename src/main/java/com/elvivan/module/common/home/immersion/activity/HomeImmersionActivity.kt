/*
 * Shows works one per page in a vertical ViewPager2, starting at the page the router names, and
 * appends more as the user reaches the end. mItems is the one list behind the pager. onCreate
 * seeds it from the passed page, loadMore asks the presenter for the next page, and showPagingList
 * appends only unseen works and notifies the adapter. showRewardAd starts a rewarded ad whose
 * listener receives this activity and the manager.
 */
package com.elvivan.module.common.home.immersion.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.ActivityHomeImmBinding
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragment
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment
import com.elvivan.module.common.home.presenter.HomeImmersionPresenter
import com.hjq.toast.Toaster
import contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import event.EventMessage
import me.charity.core.base.mvp.BasePagingBean

/**
 * 沉浸式浏览：竖向翻页查看首页或收藏的作品，按作品来源分页（图片、AI动画、幻术文字、换装写真），
 * 翻到最后一页时加载下一页；看完激励视频可解锁作品
 */
@AndroidEntryPoint
@Route(path = "/home/HomeImmersionActivity")
class HomeImmersionActivity :
    Hilt_HomeImmersionActivity<ActivityHomeImmBinding, HomeContract.MaterialView, HomeImmersionPresenter>(),
    HomeContract.MaterialView {

    @JvmField
    @Autowired(name = "data")
    var mPagingBean: BasePagingBean<HomeRecycleViewBean>? = null

    @JvmField
    @Autowired(name = "startPosition")
    var mStartPosition = 0

    @JvmField
    @Autowired(name = "cid")
    var cid = 0

    /** "collect"：从我的收藏进入 */
    @JvmField
    @Autowired(name = "mFrom")
    var mFrom: String? = null

    /** 激励视频是否已发放奖励 */
    @JvmField
    var mRewardArrived = false

    private val mItems = ArrayList<HomeRecycleViewBean>()
    private var mLoadingMore = false
    private var mRewardADManager: GMRewardADManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pagingBean = mPagingBean
        // A missing or empty first page ends the activity, and the return keeps the pager from
        // being set up on a finishing activity.
        if (pagingBean == null || pagingBean.data.isNullOrEmpty()) {
            Toaster.show("数据异常，请稍后重试！")
            finish()
            return
        }
        mItems.addAll(pagingBean.data!!)
        mBinding.guideLayout.visibility = View.GONE
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        mBinding.viewPager.adapter = ImmPagerAdapter()
        // ViewPager2 clamps an index outside 0 to size-1, so a start of 50 with 20 works opens the
        // last one.
        mBinding.viewPager.setCurrentItem(mStartPosition, false)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reaching index mItems.size - 1, for example 19 of 20, asks for the next page.
                if (position == mItems.size - 1) {
                    loadMore()
                }
            }
        })
        mPresenter.loadFreeNumber()
    }

    private fun loadMore() {
        // Allows one request at a time; only showPagingList clears the flag.
        if (mLoadingMore) return
        mLoadingMore = true
        // The next page is requested relative to the last work held: by collect_id for favorites,
        // otherwise by its id, weigh and cid.
        val last = mItems[mItems.size - 1]
        if (mFrom == "collect") {
            mPresenter.loadCollectList(last.collect_id, 1)
        } else {
            mPresenter.loadWaterfallList(last.id.toInt(), last.weigh, cid, 1)
        }
    }

    override fun showPagingList(bean: BasePagingBean<HomeRecycleViewBean>?, state: Int) {
        mLoadingMore = false
        val data = bean?.data?.filter { d -> mItems.none { it.id == d.id } } // the page starts at the last work held
        // Example: holding ids 1 to 20, a reply of 20, 21 and 22 leaves 21 and 22, appended at
        // start 20 with notifyItemRangeInserted(20, 2). A null reply or one of only duplicates
        // appends nothing.
        if (data.isNullOrEmpty()) return
        val start = mItems.size
        mItems.addAll(data)
        mBinding.viewPager.adapter?.notifyItemRangeInserted(start, data.size)
    }

    override fun showFreeNumber(bean: FreeNumberBean?) {
    }

    /** 看激励视频解锁当前作品：奖励发放后发出 EventMessage(22) */
    fun showRewardAd() {
        showLoading("")
        // Cleared before each load so a reward from an earlier ad does not count for this one;
        // each call makes a new manager and keeps it in mRewardADManager.
        mRewardArrived = false
        val manager = GMRewardADManager()
        manager.setRewardListener(HomeImmersionActivityRewardListener(this, manager))
        mRewardADManager = manager
        manager.loadAd(this, "YOUR_REWARD_AD_ID")
    }

    fun sendEvent(messageEvent: EventMessage) {
        postEventBus(messageEvent)
    }

    private inner class ImmPagerAdapter : FragmentStateAdapter(this@HomeImmersionActivity) {
        /**
         * Reads mItems live, so appended works show once notifyItemRangeInserted runs; since works
         * are only appended, existing positions and their pages stay in place.
         */
        override fun getItemCount(): Int = mItems.size

        override fun createFragment(position: Int): Fragment {
            val bean = mItems[position]
            // from_type picks the page: 4, 6 and 7 have their own fragments, and every other
            // value, for example 5, falls back to ImmimageFragment.
            return when (bean.from_type) {
                4 -> ImmVideoFragment.newInstance(bean)
                6 -> ImmMagicTxtFragment.newInstance(bean)
                7 -> ImmMirrorFragment.newInstance(bean)
                else -> ImmimageFragment.newInstance(bean)
            }
        }
    }
}
