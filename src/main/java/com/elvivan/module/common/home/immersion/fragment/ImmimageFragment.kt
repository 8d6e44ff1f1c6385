package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.FragmentImmImageBinding
import com.elvivan.module.common.home.adapter.ImmBannerAdapter
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity
import com.elvivan.module.common.home.presenter.PaintingPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.GallerySaver
import com.hjq.toast.Toaster
import contract.PaintingContract2
import dagger.hilt.android.AndroidEntryPoint
import event.EventMessage
import me.charity.core.aop.SingleClick

/**
 * 沉浸式浏览的图片页：轮播作品图片，显示作者、风格与提示词；
 * 未解锁的作品用积分或激励视频解锁；保存时合成带二维码和水印的海报
 */
@AndroidEntryPoint
class ImmimageFragment :
    Hilt_ImmimageFragment<FragmentImmImageBinding, PaintingContract2.PaintingView, PaintingPresenter>(),
    PaintingContract2.PaintingView {

    private lateinit var mHomeRecycleViewBean: HomeRecycleViewBean
    private var mQrAndWaterBean: QrAndWaterBean? = null

    override fun initView() {
        val bean = mHomeRecycleViewBean
        mBinding.banner.setAdapter(ImmBannerAdapter(bean.file_array ?: arrayListOf()))
        mBinding.banner.addBannerLifecycleObserver(this)
        mBinding.txtAuthor.text = bean.user_name
        mBinding.txtStyleName.text = bean.style_name
        mBinding.txtTips.text = bean.show_tips
        mBinding.txtFileCount.text = (bean.file_array?.size ?: 0).toString()
        mBinding.txtJifen.text = bean.integral.toString()
        showLockState()
        setOnClickListeners(mBinding.imgBack, mBinding.groupSave, mBinding.txtUnlockBtn, mBinding.txtMake)
    }

    private fun isLocked() = mHomeRecycleViewBean.is_lock && !AppSettings.isVip()

    private fun showLockState() {
        val locked = isLocked()
        mBinding.layerLock.visibility = if (locked) View.VISIBLE else View.GONE
        mBinding.imgBrluCover.visibility = if (locked) View.VISIBLE else View.GONE
        mBinding.blurView.visibility = if (locked) View.VISIBLE else View.GONE
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> requireActivity().finish()
            R.id.group_save -> {
                val bean = mQrAndWaterBean
                if (bean == null) mPresenter.requestCommonInfo() else composePoster(bean)
            }
            R.id.txt_unlock_btn -> unlock()
            R.id.txt_make -> postEventBus(EventMessage(1, mHomeRecycleViewBean), true)
        }
    }

    /** 积分够就用积分解锁，否则看激励视频解锁 */
    private fun unlock() {
        if (AppSettings.getUserIntegral2() >= mHomeRecycleViewBean.integral) {
            mPresenter.unlockMaterial(mHomeRecycleViewBean.id.toInt(), false)
        } else {
            (activity as? HomeImmersionActivity)?.showRewardAd()
        }
    }

    private fun composePoster(bean: QrAndWaterBean) {
        val url = mHomeRecycleViewBean.file_array?.getOrNull(mBinding.banner.currentItem)?.file_url
            ?: mHomeRecycleViewBean.image
        mPresenter.loadPosterAndCompose(url, bean.qrcodeUrl, bean.waterUrl)
    }

    override fun messageEventBusMain(messageEvent: EventMessage) {
        // 激励视频看完：免费解锁当前作品
        if (messageEvent.type == 22 && isResumed) {
            mPresenter.unlockMaterial(mHomeRecycleViewBean.id.toInt(), true)
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun onCommonInfo(bean: QrAndWaterBean?) {
        if (bean == null) {
            Toaster.show("数据异常，请稍后再试")
            return
        }
        mQrAndWaterBean = bean
        composePoster(bean)
    }

    override fun onPosterComposed(poster: Bitmap?) {
        if (poster == null) {
            Toaster.show("保存失败")
            return
        }
        val saved = GallerySaver.saveImage(
            requireContext(), poster, mHomeRecycleViewBean.ai_name ?: "", AppSettings.userId.toString(), mHomeRecycleViewBean.third_task_id
        )
        Toaster.show(if (saved) "保存成功" else "保存失败")
    }

    override fun onUnlockResult(success: Boolean) {
        if (success) {
            mHomeRecycleViewBean.is_lock = false
            showLockState()
        }
    }

    override fun onIntegralList(list: List<IntegralPriceBean>?) {
    }

    override fun onMemberInfo(bean: UserInfoBean?) {
    }

    override fun onFalseInfo(bean: FalseInfoBean?, freeType: Int) {
    }

    override fun onPaySuccess() {
        mPresenter.loadMemberInfo()
    }

    companion object {
        fun newInstance(bean: HomeRecycleViewBean): ImmimageFragment {
            val fragment = ImmimageFragment()
            fragment.mHomeRecycleViewBean = bean
            return fragment
        }
    }
}
