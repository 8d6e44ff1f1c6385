/*
 * Shows one image work in the immersive browser: a banner of its files plus author, style, prompt,
 * file count and unlock price, with a lock overlay for locked works when the user is not VIP.
 * Clicks go through onClick to onViewClicked. Unlocking spends points when the user has enough,
 * and otherwise asks HomeImmersionActivity for a reward ad whose completion comes back as event
 * type 22 and unlocks for free. Both unlock paths end in onUnlockResult, which clears is_lock and
 * redraws the overlay. Saving and sharing use the VIP download path or the watermark poster path
 * with a cached QrAndWaterBean.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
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
import com.elvivan.module.common.util.ShareUtils
import com.elvivan.module.common.util.StoragePaths
import com.hjq.toast.Toaster
import com.rxjava.rxlife.RxLife
import contract.PaintingContract2
import dagger.hilt.android.AndroidEntryPoint
import event.EventMessage
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint
import router.RouteNavigator
import rxhttp.wrapper.param.RxHttp

/**
 * 沉浸式浏览的图片页：轮播作品图片，显示作者、风格与提示词；
 * 未解锁的作品用积分或激励视频解锁；保存时合成带二维码和水印的海报
 */
@AndroidEntryPoint
class ImmimageFragment :
    Hilt_ImmimageFragment<FragmentImmImageBinding, PaintingContract2.PaintingView, PaintingPresenter>(),
    PaintingContract2.PaintingView {

    /**
     * Read from the "bean" argument set by newInstance; onUnlockResult changes its is_lock field
     * later.
     */
    private val mHomeRecycleViewBean by lazy { requireArguments().getSerializable("bean") as HomeRecycleViewBean }
    /**
     * Cached after the first successful onCommonInfo so later non-VIP saves skip that request.
     */
    private var mQrAndWaterBean: QrAndWaterBean? = null

    override fun initView() {
        val bean = mHomeRecycleViewBean
        mBinding.banner.setAdapter(ImmBannerAdapter(bean.file_array ?: arrayListOf()))
        mBinding.banner.addBannerLifecycleObserver(this)
        mBinding.txtAuthor.text = bean.user_name
        mBinding.txtStyleName.text = bean.style_name
        mBinding.txtTips.text = bean.show_tips
        // Number of files in the work, 0 when file_array is null.
        mBinding.txtFileCount.text = (bean.file_array?.size ?: 0).toString()
        mBinding.txtJifen.text = bean.integral.toString()
        // The overlay is drawn here once and again after each successful unlock.
        showLockState()
        setOnClickListeners(mBinding.imgBack, mBinding.groupSave, mBinding.imgShare, mBinding.txtUnlockBtn, mBinding.txtMake)
    }

    /**
     * A VIP user never sees the lock, even when is_lock is set.
     */
    private fun isLocked() = mHomeRecycleViewBean.is_lock && !AppSettings.isVip()

    /**
     * The lock layer, cover and blur view are always shown or hidden together.
     */
    private fun showLockState() {
        val locked = isLocked()
        mBinding.layerLock.visibility = if (locked) View.VISIBLE else View.GONE
        mBinding.imgBrluCover.visibility = if (locked) View.VISIBLE else View.GONE
        mBinding.blurView.visibility = if (locked) View.VISIBLE else View.GONE
    }

    @SingleClick
    override fun onClick(v: View) {
        onViewClicked(this, v, null)
    }

    /** 当前显示的图片 */
    private fun shownUrl(): String? = mHomeRecycleViewBean.file_array?.getOrNull(mBinding.banner.currentItem)?.file_url
        ?: mHomeRecycleViewBean.image

    /** 积分够就用积分解锁，否则看激励视频解锁 */
    private fun unlock() {
        // Compares the user's points with the work's price, e.g. 30 points against a price of 20
        // unlocks with points, while 10 points leads to the reward ad.
        if (AppSettings.getUserIntegral2() >= mHomeRecycleViewBean.integral) {
            unlockItem(mHomeRecycleViewBean.id.toInt(), shownUrl())
        } else {
            (activity as? HomeImmersionActivity)?.showRewardAd()
        }
    }

    /** 用积分解锁作品 */
    @SingleClick
    private fun unlockItem(id: Int, itemUrl: String?) {
        // Hands the points unlock to the companion function with a null join point.
        handleItemAroundBody(this, id, itemUrl, null)
    }

    /** 保存当前显示的图片（原图） */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Saving the original goes through the same download as sharing, with isShare set to false.
     */
    private fun saveImage(url: String?) {
        saveImage(this, url, null)
    }

    /** 下载原图后分享或保存 */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * isShare decides in saveOrShareImage whether the downloaded file is shared or saved.
     */
    private fun downloadSourceFile(isShare: Boolean, url: String?) {
        showWaterImage(this, isShare, url, null)
    }

    /** 水印下载：合成带二维码和水印的海报 */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Poster composition needs the QR and watermark urls from bean, so this is only called once
     * common info is known.
     */
    private fun waterDownloadSourceFile(url: String?, bean: QrAndWaterBean) {
        applyQrWater(this, url, bean, null)
    }

    /**
     * A null or empty path from the error callback is reported as a failure; the loading dialog
     * closes on every outcome.
     */
    private fun saveOrShareImage(path: String?, isShare: Boolean) {
        hideLoading()
        val tips = if (isShare) "分享" else "保存"
        if (TextUtils.isEmpty(path)) {
            Toaster.show("${tips}失败")
            return
        }
        if (isShare) {
            ShareUtils.shareImages(requireContext(), arrayListOf(path!!))
        } else {
            // ai_name becomes "" when null; the user id and third_task_id are passed along with
            // the file.
            val saved = GallerySaver.saveImageFromPath(
                requireContext(), path!!, mHomeRecycleViewBean.ai_name ?: "", AppSettings.userId.toString(), mHomeRecycleViewBean.third_task_id
            )
            Toaster.show(if (saved) tips + "成功" else tips + "失败")
        }
    }

    override fun messageEventBusMain(messageEvent: EventMessage) {
        // 激励视频看完：免费解锁当前作品
        if (messageEvent.type == 22 && isResumed) {
            // This free path passes true, while the points path in handleItemAroundBody passes
            // false.
            mPresenter.unlockMaterial(mHomeRecycleViewBean.id.toInt(), true)
        }
    }

    /**
     * Opts this fragment into the event messages handled by messageEventBusMain.
     */
    override fun isEventBusEnabled(): Boolean = true

    /**
     * A null bean caches nothing, so the next save click asks for common info again.
     */
    override fun onCommonInfo(bean: QrAndWaterBean?) {
        if (bean == null) {
            Toaster.show("数据异常，请稍后再试")
            return
        }
        mQrAndWaterBean = bean
        // Continues the save the user started, using the image shown at this moment.
        waterDownloadSourceFile(shownUrl(), bean)
    }

    /**
     * Gets the composed poster; a null bitmap counts as a failed save.
     */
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

    /**
     * A failed unlock leaves the bean and the overlay as they were.
     */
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

    /**
     * After a payment the presenter is asked to reload member info.
     */
    override fun onPaySuccess() {
        mPresenter.loadMemberInfo()
    }

    companion object {
        fun newInstance(bean: HomeRecycleViewBean): ImmimageFragment {
            val fragment = ImmimageFragment()
            fragment.arguments = bundleOf("bean" to bean)
            return fragment
        }

        /** 点击处理（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun onViewClicked(fragment: ImmimageFragment?, view: View?, joinPoint: JoinPoint?) {
            if (fragment == null || view == null) return
            with(fragment) {
                when (view.id) {
                    R.id.img_back -> requireActivity().finish()
                    R.id.group_save -> {
                        val bean = mQrAndWaterBean
                        // VIP users save the original; everyone else gets the watermarked poster,
                        // with common info fetched first when none is cached yet.
                        if (AppSettings.isVip()) saveImage(shownUrl())
                        else if (bean == null) mPresenter.requestCommonInfo() else waterDownloadSourceFile(shownUrl(), bean)
                    }
                    // Sharing goes through the VIP download path for everyone, so a non-VIP share
                    // opens the VIP center.
                    R.id.img_share -> downloadSourceFile(true, shownUrl())
                    R.id.txt_unlock_btn -> unlock()
                    // Make-same posts event type 1 carrying this work for whoever handles that
                    // event.
                    R.id.txt_make -> postEventBus(EventMessage(1, mHomeRecycleViewBean), true)
                }
            }
        }

        /** 同一点击的另一个切面方法体 */
        @JvmStatic
        fun viewAroundBody(fragment: ImmimageFragment?, view: View?, joinPoint: JoinPoint?) {
            // Forwards to onViewClicked unchanged.
            onViewClicked(fragment, view, joinPoint)
        }

        /** 保存当前显示的图片（@Permissions 切面的原方法体） */
        @JvmStatic
        fun saveImage(fragment: ImmimageFragment?, url: String?, joinPoint: JoinPoint?) {
            showWaterImage(fragment, false, url, joinPoint)
        }

        /** 下载原图后分享或保存（@Permissions 切面的原方法体） */
        @JvmStatic
        fun showWaterImage(fragment: ImmimageFragment?, isShare: Boolean, url: String?, joinPoint: JoinPoint?) {
            // A null fragment or url does nothing.
            if (fragment == null || url == null) return
            with(fragment) {
                // Non-VIP users are sent to the VIP center with orderFrom "art" and nothing is
                // downloaded.
                if (!AppSettings.isVip()) {
                    val bundle = Bundle()
                    bundle.putString("orderFrom", "art")
                    RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, false)
                    return
                }
                // The file name comes from the url, so the same url always maps to the same file.
                val path = StoragePaths.getPictureDir() + StoragePaths.getFileName(url)
                showLoading(if (isShare) "" else "下载中")
                RxHttp.get(url).asDownload(path)
                    .to(RxLife.toMain(this))
                    .subscribe({ saveOrShareImage(it, isShare) }, { saveOrShareImage(null, isShare) })
            }
        }

        /** 水印下载（@Permissions 切面的原方法体）：加载二维码、水印与原图合成海报 */
        @JvmStatic
        fun applyQrWater(fragment: ImmimageFragment?, url: String?, bean: QrAndWaterBean?, joinPoint: JoinPoint?) {
            fragment?.run {
                // A null bean sends null QR and watermark urls to the presenter.
                mPresenter.loadPosterAndCompose(url, bean?.qrcodeUrl, bean?.waterUrl)
            }
        }

        /** 同一水印下载的另一个切面方法体 */
        @JvmStatic
        fun handleImageAroundBody(fragment: ImmimageFragment?, url: String?, water: QrAndWaterBean?, joinPoint: JoinPoint?) {
            // Forwards to applyQrWater unchanged.
            applyQrWater(fragment, url, water, joinPoint)
        }

        /** 积分解锁（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun handleItemAroundBody(fragment: ImmimageFragment?, id: Int, itemUrl: String?, joinPoint: JoinPoint?) {
            fragment?.run {
                // Points unlock; the result comes back through onUnlockResult.
                mPresenter.unlockMaterial(id, false)
            }
        }
    }
}
