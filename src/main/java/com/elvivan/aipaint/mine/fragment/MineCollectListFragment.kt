/*
 * Shows the user's collected images in a two-column grid, with pull-to-refresh and cursor-based
 * paging, and opens a full-screen viewer or a delete dialog for an item. Each page request goes
 * through the presenter's loadCollectList. The cursor is the collect_id of the last loaded item,
 * or 0 for the first page. The answer returns in showCollectPage, which replaces the list for
 * cursor 0 and appends otherwise. A tap stores the item's position and asks the presenter for the
 * viewer list, and showList then navigates with that item located by id.
 */
package com.elvivan.aipaint.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.EmptyViewCollectBinding
import com.elvivan.aipaint.mine.adapter.MyCollectAdapter
import com.elvivan.aipaint.mine.presenter.CollectListPresenter
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentCollectListBinding
import com.elvivan.module.common.widget.dialog.DeleteXpopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import router.RouteNavigator
import contract.CollectContract.CollectView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import event.EventMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/app/mine/MineCollectListFragment")
@AndroidEntryPoint
class MineCollectListFragment : Hilt_MineCollectListFragment<FragmentCollectListBinding, CollectView, CollectListPresenter>(), CollectView{

    /**
     * Created on the first long press and reused afterwards. Its listener reads deleBean at
     * confirm time, so the item sent for deletion is the one most recently long-pressed.
     */
    private var deleteXpopup: DeleteXpopup? = null
    private var deleBean: HomeRecycleViewBean? = null
    
    // 点击项的位置，用于传递给容器Activity
    private var mCurrentClickPosition = 0

    private val mAdapter: MyCollectAdapter by lazy {
        MyCollectAdapter()
    }

    // 空视图
    private val emptyBinding: EmptyViewCollectBinding by lazy {
        // Inflated against the recycler view only to get layout params, and not attached.
        // showCollectPage hands its root to the adapter.
        EmptyViewCollectBinding.inflate(layoutInflater, binding.recyclerView, false)
    }

    /**
     * Reloads the list from cursor 0, whatever type is passed in.
     */
    override fun showWaterfallLoaded(type: Int) {
        mPresenter.loadCollectList(0)
    }

    override fun initView() {
        super.initView()

        // 网格布局，列数为 2
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requiredContext,me.charity.core.R.dimen.dp_12))
        binding.recyclerView.layoutManager = GridLayoutManager(requiredContext,2)
        binding.recyclerView.adapter = mAdapter
        // Reads the bean stored as a tag under R.id.image on the item view rather than asking the
        // adapter. Returning true marks the long press as handled.
        mAdapter.setOnItemLongClickListener { _, view, position ->
            val bean = view.getTag(R.id.image) as HomeRecycleViewBean
            LogUtils.d("什么阴间东西","长按事件22222",position,bean.id)
            showDeleteDialog(bean)
            true
        }
        // The position is kept in mCurrentClickPosition because the presenter's answer arrives
        // later in showList, which needs to know which item was tapped.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 记录点击的位置
            mCurrentClickPosition = position
            
            // 收藏图片跳转
            val bean = mAdapter.getItem(position)!!
            mPresenter.loadCollectListView(bean.collect_id,1)
        }
    }

    /**
     * Passes the whole returned list to the viewer under "data". The start index is found by
     * matching id, so it refers to bean.data rather than to the adapter. For example, tapping
     * adapter position 3 whose id sits at index 7 of bean.data sends startPosition 7. If the
     * adapter has no item at the stored position, startPosition is left out.
     */
    override fun showList(bean: BasePagingBean<HomeRecycleViewBean>) {
        // 添加数据到bundle
        val bundle = Bundle()
        bundle.putSerializable("data",bean)
        
        // 找到当前选中图片在列表中的位置
        val clickedItem = mAdapter.getItemOrNull(mCurrentClickPosition)
        if (clickedItem != null) {
            // 计算目标项在HomeRecycleViewBean列表中的位置
            val startPosition = findPosition(bean.data!!, clickedItem)
            bundle.putInt("startPosition", startPosition)
        }
        
        // 添加开启详情的标识
        bundle.putString("mFrom","collect")
        
        // 使用RouteNavigator进行跳转
        RouteNavigator.navigate(this, "/home/HomeImmersionActivity", bundle, false)
    }



    /**
     * Guards lazyLoad so the automatic refresh happens only the first time the page becomes
     * visible.
     */
    private var isFirstVisible = true

    /**
     * 当前页面的懒加载
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (isFirstVisible){
            isFirstVisible = false
            // autoRefresh shows the refresh header and fires onRefresh, which requests cursor 0.
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Linear search by id. It returns 0 when the list is empty or no entry matches, so the viewer
     * then starts at its first image.
     */
    private fun findPosition(list:List<HomeRecycleViewBean>, bean: HomeRecycleViewBean):Int{
        for (index in 0 until list.size) {
            if (list[index].id == bean.id){
                return index
            }
        }
        return 0
    }

    /**
     * [collectId] 加载收藏列表时，服务端返回的最后一条数据的id，需要作为请求参数传递下去，以便服务端查询时候的分页使用
     */
    override fun showCollectPage(
        it: BasePagingBean<HomeRecycleViewBean>?,
        collectId: Int
    ) {
        // A null page ends both loading states, and mIsNoMoreData is cleared so that scrolling can
        // request again.
        if (it == null){
            // 结束刷新，这里不需要显示空布局
            mIsNoMoreData = false
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()

        }else if (collectId == 0){

            // 当前是刷新
            mAdapter.setList(it.data)
            // 结束刷新
            binding.refreshLayout.finishRefresh()


            // mIsNoMoreData mirrors hasNextPage, so the preload listener stops once the server
            // reports the last page.
            mIsNoMoreData = !it.hasNextPage()
            if (it.hasNextPage()){
                // 当前是有更多数据
                binding.refreshLayout.finishLoadMore()
            }else{
                // 当前是无更多数据
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }else{
            // 当前是加载更多
            if (!it.data.isNullOrEmpty()){
                // A null or empty page appends nothing but still updates the no-more-data state
                // below.
                mAdapter.addData(it.data!!)
            }
            mIsNoMoreData = !it.hasNextPage()
            if (it.hasNextPage()){
                // 当前是有更多数据
                binding.refreshLayout.finishLoadMore()
            }else{
                // 当前是无更多数据
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // The empty view is attached only after the first response, so it does not appear while
        // the first load is still running.
        if (mAdapter.emptyLayout == null){
            mAdapter.setEmptyView(emptyBinding.root)
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        // 刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 加载最新数据
                mPresenter.loadCollectList(0)
            }

            // Uses the last loaded item's collect_id as the cursor. With an empty adapter this
            // falls back to 0, which showCollectPage treats as a refresh.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 记载收藏数据
                mPresenter.loadCollectList(mAdapter.getItemOrNull(mAdapter.data.size - 1)?.collect_id ?: 0)
            }

        })



        // This listener requests the next page before the user reaches the bottom, in addition to
        // the footer's onLoadMore.
        binding.recyclerView.addOnScrollListener(preloadScrollListener)

    }


    /**
     * Set from hasNextPage in showCollectPage. While it is true, the preload listener sends no
     * requests.
     */
    private var mIsNoMoreData = false
    /**
     * The last position the preload listener has already checked, so repeated onScrolled calls for
     * the same position do not resend the request.
     */
    private var mLastVisibleItemPosition = 0
    private val preloadScrollListener = object :RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (val manager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    if (mLastVisibleItemPosition != manager.findLastVisibleItemPosition() && !mIsNoMoreData) {
                        mLastVisibleItemPosition = manager.findLastVisibleItemPosition()
                        // Loads more when fewer than five items remain past the last visible one.
                        // With 20 items and last visible position 16, 20 - 16 = 4, which triggers
                        // a request with the last item's collect_id.
                        if (mAdapter.itemCount - mLastVisibleItemPosition < 5) {
                            // 触发加载更多逻辑

                            // 加载收藏列表
                            mPresenter.loadCollectList(mAdapter.getItem(mAdapter.data.size - 1)!!.collect_id)
                        }
                    }
                }
                is GridLayoutManager -> {
                    if (mLastVisibleItemPosition != manager.findLastVisibleItemPosition()) {
                        mLastVisibleItemPosition = manager.findLastVisibleItemPosition()
                        if (mAdapter.itemCount - mLastVisibleItemPosition < 5 && !mIsNoMoreData) {
                            // 触发加载更多逻辑

                            // 加载收藏列表
                            mPresenter.loadCollectList(mAdapter.getItem(mAdapter.data.size - 1)!!.collect_id)
                        }
                    }

                }
                is StaggeredGridLayoutManager -> {
                    // Returns one position per span. The largest is taken as the last fully shown
                    // item, and maxOrNull gives null only for an empty array.
                    val lastVisibleItemPositions: IntArray = manager.findLastCompletelyVisibleItemPositions(null)
                    // 获取最后一个完全显示的ItemPosition
                    val lastVisibleItemPosition = lastVisibleItemPositions.maxOrNull()
                    if (lastVisibleItemPosition != null) {
                        if (this@MineCollectListFragment.mLastVisibleItemPosition != lastVisibleItemPosition && !mIsNoMoreData) {
                            this@MineCollectListFragment.mLastVisibleItemPosition = lastVisibleItemPosition
                            if (mAdapter.itemCount - this@MineCollectListFragment.mLastVisibleItemPosition < 5) {
                                // 触发加载更多逻辑

                                mPresenter.loadCollectList(mAdapter.getItem(mAdapter.data.size - 1)!!.collect_id)


                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 删除收藏
     */
    fun showDeleteDialog(itemJump: HomeRecycleViewBean?) {
        // Stored in the field because the dialog's listener is created only once and must see the
        // current item.
        deleBean = itemJump
        LogUtils.d("什么阴间东西","长按事件33333",itemJump!!.id)
        if (deleteXpopup == null) {
            deleteXpopup = DeleteXpopup(requireContext(),true)

            deleteXpopup!!.setListener(object : DeleteXpopup.DeleteListener{
                override fun onConfirm() {
                    mPresenter.loadCollectWaterfall(deleBean!!.id.toInt(),2)
                }

                override fun onCancel() {

                }
            })
        }

        // A new XPopup builder wraps the same dialog instance each time it is shown.
        XPopup.Builder(requireContext()).asCustom(deleteXpopup).show()

    }

    override fun messageEventBusMain(messageEvent: EventMessage) {
        super.messageEventBusMain(messageEvent)
        // Any event with code 28 reloads the list from cursor 0.
        if (messageEvent.code == 28){
            mPresenter.loadCollectList(0)
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener added in bindListeners from the recycler view being destroyed.
        binding.recyclerView.removeOnScrollListener(preloadScrollListener)
    }





}
