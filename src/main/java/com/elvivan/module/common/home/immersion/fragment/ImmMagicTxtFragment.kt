package com.elvivan.module.common.home.immersion.fragment

import android.os.Bundle
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentMagicTxtBinding
import com.elvivan.module.common.home.adapter.ImmBannerAdapter
import com.elvivan.module.common.home.presenter.PaintingPresenter3
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import painting.ShareDownloadAdvice
import router.RouteNavigator

/**
 * 沉浸式浏览的幻术文字页：轮播作品图片；"做同款"取该作品所在的幻术文字列表，进入幻术文字制作页
 */
@AndroidEntryPoint
class ImmMagicTxtFragment :
    Hilt_ImmMagicTxtFragment<FragmentMagicTxtBinding, ShareDownloadAdvice.View, PaintingPresenter3>(),
    ShareDownloadAdvice.View {

    private lateinit var mHomeRecycleViewBean: HomeRecycleViewBean

    override fun initView() {
        mBinding.banner.setAdapter(ImmBannerAdapter(mHomeRecycleViewBean.file_array ?: arrayListOf()))
        mBinding.banner.addBannerLifecycleObserver(this)
        setOnClickListeners(mBinding.imgBack, mBinding.txtMake)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> requireActivity().finish()
            R.id.txt_make -> {
                showLoading("请稍后~")
                mPresenter.loadWaterfallList(mHomeRecycleViewBean.id.toInt(), 1)
            }
        }
    }

    override fun showWaterfall(bean: BasePagingBean<HomeRecycleViewBean>?, state: Int) {
        hideLoading()
        val data = bean?.data
        if (data.isNullOrEmpty()) {
            Toaster.show("数据异常，请稍后重试！")
            return
        }
        val targetId = mHomeRecycleViewBean.id.toInt()
        val bundle = Bundle()
        bundle.putSerializable("bean", bean)
        bundle.putInt("startPosition", data.indexOfFirst { it.id.toInt() == targetId }.coerceAtLeast(0))
        bundle.putInt("id", targetId)
        RouteNavigator.navigate(this, "/home/MagicTxtActivity", bundle, false)
    }

    override fun showImageUrl(url: String?) {
    }

    override fun onPromptPassed() {
    }

    companion object {
        fun newInstance(bean: HomeRecycleViewBean): ImmMagicTxtFragment {
            val fragment = ImmMagicTxtFragment()
            fragment.mHomeRecycleViewBean = bean
            return fragment
        }
    }
}
