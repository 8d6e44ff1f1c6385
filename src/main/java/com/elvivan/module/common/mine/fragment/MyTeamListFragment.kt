/*
 * Shows the user's team as a paged, pull-to-refresh list under a header with the user's avatar,
 * name, team count and a share button. Each load passes the page together with mTeamType and
 * mTimeType to presenter.loadTeamList. showTeamList takes each result, updates the count and hands
 * the page to setupPaging. Tapping share opens a ShareXPopup, and its item click asks the
 * presenter for share info. showShareInfo then builds a WeChat share on the IO pool and starts it
 * on the UI thread.
 */
package com.elvivan.module.common.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mivaria.ShareCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.FragmentMyTeamListBinding
import com.elvivan.module.common.databinding.ItemMyTeamHeadBinding
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter
import com.elvivan.module.common.mine.presenter.TeamPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import app.contract.MyTeamListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.SingleClick
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ex.loadImage
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.ImageLoader
import org.aspectj.lang.JoinPoint
import wechat.WxShareInfo
import wechat.WxShareManager

@Route(path = "/mine/MyTeamListFragment")
@AndroidEntryPoint
class MyTeamListFragment : Hilt_MyTeamListFragment<FragmentMyTeamListBinding, MyTeamListContract.View, TeamPresenter>(), MyTeamListContract.View {

    @JvmField
    @Autowired(name = "teamType")
    var mTeamType = 0

    @Inject
    lateinit var mMyTeamListAdapter: MyTeamListAdapter

    private lateinit var mItemMyTeamHeadBinding: ItemMyTeamHeadBinding

    /**
     * Time filter sent with every load. It starts at 0 and only selectTime changes it.
     */
    private var mTimeType = 0

    /**
     * Set at the start of initView, so selectTime knows when mBinding can be touched.
     */
    private var isFragmentInit = false

    /**
     * On failure, shows the given message, or a fixed failure text when the message is null or
     * empty.
     */
    private val mShareCallback: ShareCallback = object : ShareCallback {
        override fun onFailed(errorCode: Int, message: String?) {
            showMessage(if (StringUtils.isEmpty(message)) "分享失败" else message!!)
        }

        override fun onSuccess() {
            showToast("分享成功")
        }
    }

    private fun showSharePopup() {
        // isDestroyOnDismiss(true) discards the popup on close, so each tap builds a new one.
        val popup = XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(
                ShareXPopup(requireActivity()).apply {
                    setThemeMode(false)
                    // The tapped position is passed through the presenter and comes back in
                    // showShareInfo.
                    setOnShareItemClickListener { position: Int ->
                        presenter.loadShareInfo(
                            position
                        )
                    }
                }
            )
        popup.show()
    }

    override fun initView() {
        isFragmentInit = true
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mMyTeamListAdapter.run {
                // Inflated with the RecyclerView as parent but not attached, so addHeaderView can
                // attach it. It must be assigned here, before setClickListeners and the header
                // fill below use it.
                mItemMyTeamHeadBinding =
                    ItemMyTeamHeadBinding.bind(layoutInflater.inflate(R.layout.item_my_team_head, this@apply, false))
                addHeaderView(mItemMyTeamHeadBinding.root)
            }
            adapter = mMyTeamListAdapter
            addItemDecoration(SpacesItemDecoration(requireContext()).apply {
                setSpaceParams(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
            })
        }
        // The filters are read at each call, so a new mTimeType applies from the next refresh.
        setupRefresh(mBinding.refreshLayout) { page ->
            presenter.loadTeamList(
                page,
                mTeamType,
                mTimeType
            )
        }
        setClickListeners(
            mItemMyTeamHeadBinding.shareApp,
        )
        mItemMyTeamHeadBinding.run {
            userAvatar.loadImage(AppSettings.userAvatar)
            userName.text = AppSettings.userName
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        showSharePopup()
    }

    override fun showTeamList(bean: BasePagingBean<MyTeamInfoBean>?) {
        bean?.run {
            // A null bean leaves the shown count unchanged but is still passed to setupPaging.
            mItemMyTeamHeadBinding.teamPerson.text = "$total"
        }
        setupPaging(mBinding.refreshLayout, mMyTeamListAdapter, bean)
    }

    override fun showShareInfo(position: Int, shareInfoBean: ShareInfoBean) {
        // Returns when the fragment is detached. Only the application context goes to the
        // background task.
        val appContext = context?.applicationContext ?: return
        ThreadUtils.getIoPool().execute {
            // The bitmap loads synchronously, which is why this runs on the IO pool and not the
            // main thread.
            val launcherIcon =
                ImageLoader.loadBitmapSizedSync(appContext, shareInfoBean.img, 50, 50)
            val wxShareInfo = WxShareInfo().apply {
                setAppId("YOUR_WX_APP_ID")
                setShareType(1)
                setTitle(shareInfoBean.title)
                setDescription(shareInfoBean.content)
                setWebpageUrl(shareInfoBean.url)
                setThumbData(ImageUtils.bitmap2Bytes(launcherIcon))
                // Only item position 2 sets the timeline flag.
                setTimeline(position == 2)
            }
            ThreadUtils.runOnUiThread {
                // The fragment may have detached while the image loaded. In that case nothing is
                // shared.
                val hostActivity = activity ?: return@runOnUiThread
                WxShareManager.startShare(
                    hostActivity,
                    wxShareInfo,
                    mShareCallback,
                )
            }
        }
    }

    fun selectTime(timeType: Int) {
        mTimeType = timeType
        // Before initView, this only stores the value, and the first load picks it up.
        if (isFragmentInit) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun finishRefreshing() {
        // Closes the refresh indicator only when a refresh is running.
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun lazyLoad() {
        autoRefreshIfEmpty()
    }

    override fun autoRefreshIfEmpty() {
        // Loads only when the adapter holds no data, so a list that is already shown stays as it
        // is.
        if (mMyTeamListAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    companion object {
        // Second name of the click body (MyTeamListFragmentViewAdviceInvoker).
        @JvmStatic
        fun viewAroundBody(fragment: MyTeamListFragment, v: View, joinPoint: JoinPoint) {
            handleClick(fragment, v, joinPoint)
        }

        // Body of onClick, run through OnClickJoinPointClosure.
        @JvmStatic
        fun handleClick(fragment: MyTeamListFragment, v: View, joinPoint: JoinPoint) {
            // Does the same as onClick.
            fragment.showSharePopup()
        }
    }
}
