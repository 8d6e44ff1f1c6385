/*
 * Shows one magic-text work in the immersive browser as a banner of its images, and handles back,
 * make-same, share and save. Clicks go through onClick to the companion function onMagicTxtClick,
 * which works on the fragment's bean and presenter. Make-same asks the presenter for the waterfall
 * list holding this work, and onWaterfallListSwitched then opens MagicTxtActivity on it. Saving
 * takes one of two paths: VIP users download the original file, while other users need a
 * QrAndWaterBean from loadCommonInfo, cached in mQrAndWaterBean, before the presenter composes a
 * watermarked poster that arrives in onWatermarkGenerated.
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
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.databinding.FragmentMagicTxtBinding
import com.elvivan.module.common.home.adapter.ImmBannerAdapter
import com.elvivan.module.common.home.presenter.MagicTxtPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.GallerySaver
import com.elvivan.module.common.util.ShareUtils
import com.elvivan.module.common.util.StoragePaths
import com.hjq.toast.Toaster
import com.rxjava.rxlife.RxLife
import contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import org.aspectj.lang.JoinPoint
import router.RouteNavigator
import rxhttp.wrapper.param.RxHttp

/**
 * 沉浸式浏览的幻术文字页：轮播作品图片；"做同款"取该作品所在的幻术文字列表，进入幻术文字制作页；
 * 可分享、保存原图（会员）或保存带二维码和水印的海报
 */
@AndroidEntryPoint
class ImmMagicTxtFragment :
    Hilt_ImmMagicTxtFragment<FragmentMagicTxtBinding, HomeContract.View2, MagicTxtPresenter>(),
    HomeContract.View2 {

    /**
     * Read from the "bean" argument that newInstance sets; being lazy, it is first read after
     * arguments exist, and a fragment built without that argument throws on first use.
     */
    private val mHomeRecycleViewBean by lazy { requireArguments().getSerializable("bean") as HomeRecycleViewBean }
    /**
     * Set by the first successful onCommonInfoLoaded, so later non-VIP saves go straight to poster
     * composition without asking for common info again.
     */
    private var mQrAndWaterBean: QrAndWaterBean? = null

    override fun initView() {
        // A null file_array gives an empty banner instead of a crash.
        mBinding.banner.setAdapter(ImmBannerAdapter(mHomeRecycleViewBean.file_array ?: arrayListOf()))
        mBinding.banner.addBannerLifecycleObserver(this)
        setOnClickListeners(mBinding.imgBack, mBinding.txtMake, mBinding.imgShare, mBinding.groupSave)
    }

    @SingleClick
    override fun onClick(v: View) {
        onMagicTxtClick(this, v, null)
    }

    /** 当前显示的图片 */
    private fun shownUrl(): String? = mHomeRecycleViewBean.file_array?.getOrNull(mBinding.banner.currentItem)?.file_url
        ?: mHomeRecycleViewBean.image

    /** 分享当前显示的图片 */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    private fun shareImage(url: String?) {
        shareDownload(this, url, null)
    }

    /** 下载原图后分享或保存 */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * isShare decides in saveOrShareImage whether the downloaded file is shared or saved to the
     * gallery.
     */
    private fun downloadSourceFile(isShare: Boolean, url: String?) {
        downloadWater(this, isShare, url, null)
    }

    /** 水印下载：合成带二维码和水印的海报 */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    private fun waterDownloadSourceFile(url: String?, bean: QrAndWaterBean?) {
        requestQrAndWater(this, url, bean, null)
    }

    /**
     * Both download callbacks end here; the error callback passes null, so an empty path means the
     * download failed and is reported as a failure. The loading dialog is hidden first so it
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

    /**
     * Reply to the loadWaterfallList call made by make-same. The whole paging bean is forwarded so
     * the next screen can page through every template; startPosition is this work's index, e.g. id
     * 42 at index 3 gives 3, and when the id is absent indexOfFirst gives -1, which is clamped to
     * 0.
     */
    override fun onWaterfallListSwitched(data: BasePagingBean<HomeRecycleViewBean>?, isChange: Int) {
        hideLoading()
        val list = data?.data
        if (list.isNullOrEmpty()) {
            Toaster.show("数据异常，请稍后重试！")
            return
        }
        // Ids are compared as Int on both sides, both here and in the search below.
        val targetId = mHomeRecycleViewBean.id.toInt()
        val bundle = Bundle()
        bundle.putSerializable("bean", data)
        bundle.putInt("startPosition", list.indexOfFirst { it.id.toInt() == targetId }.coerceAtLeast(0))
        bundle.putInt("id", targetId)
        RouteNavigator.navigate(this, "/home/MagicTxtActivity", bundle, false)
    }

    /**
     * A null bean caches nothing, so the next save click asks for common info again.
     */
    override fun onCommonInfoLoaded(bean: QrAndWaterBean?) {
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
    override fun onWatermarkGenerated(bitmap: Bitmap?) {
        if (bitmap == null) {
            Toaster.show("保存失败")
            return
        }
        val saved = GallerySaver.saveImage(
            requireContext(), bitmap, mHomeRecycleViewBean.ai_name ?: "", AppSettings.userId.toString(), mHomeRecycleViewBean.third_task_id
        )
        Toaster.show(if (saved) "保存成功" else "保存失败")
    }

    /**
     * Not used by this screen; the interface requires it.
     */
    override fun onFalseInfoLoaded(bean: FalseInfoBean?, freeType: Int) {
    }

    companion object {
        fun newInstance(bean: HomeRecycleViewBean): ImmMagicTxtFragment {
            val fragment = ImmMagicTxtFragment()
            fragment.arguments = bundleOf("bean" to bean)
            return fragment
        }

        /** 点击处理（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun onMagicTxtClick(fragment: ImmMagicTxtFragment?, view: View?, joinPoint: JoinPoint?) {
            // Null arguments make this a no-op, so the companion function can be called without a
            // live fragment or view.
            if (fragment == null || view == null) return
            with(fragment) {
                when (view.id) {
                    R.id.img_back -> requireActivity().finish()
                    R.id.txt_make -> {
                        showLoading("请稍后~")
                        // Asks for page 1; the loading dialog opened above is closed in
                        // onWaterfallListSwitched.
                        mPresenter.loadWaterfallList(mHomeRecycleViewBean.id.toInt(), 1)
                    }
                    R.id.img_share -> shareImage(shownUrl())
                    R.id.group_save -> {
                        val bean = mQrAndWaterBean
                        // VIP users save the original; everyone else gets the watermarked poster,
                        // with common info fetched first when none is cached yet.
                        if (AppSettings.isVip()) downloadSourceFile(false, shownUrl())
                        else if (bean == null) mPresenter.loadCommonInfo() else waterDownloadSourceFile(shownUrl(), bean)
                    }
                }
            }
        }

        /** 分享当前显示的图片（@Permissions 切面的原方法体） */
        @JvmStatic
        fun shareDownload(fragment: ImmMagicTxtFragment?, url: String?, joinPoint: JoinPoint?) {
            // Sharing reuses the download path with isShare set to true, so a non-VIP share is
            // also sent to the VIP center.
            downloadWater(fragment, true, url, joinPoint)
        }

        /** 下载原图后分享或保存（@Permissions 切面的原方法体） */
        @JvmStatic
        fun downloadWater(fragment: ImmMagicTxtFragment?, isShare: Boolean, url: String?, joinPoint: JoinPoint?) {
            // A null url, meaning no banner entry and no image, does nothing.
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
                // The file name comes from the url, so downloading the same url again writes to
                // the same path.
                val path = StoragePaths.getPictureDir() + StoragePaths.getFileName(url)
                // Sharing shows the loading dialog with an empty message.
                showLoading(if (isShare) "" else "下载中")
                // The download is bound to this fragment through RxLife.toMain, and both results
                // are delivered to saveOrShareImage.
                RxHttp.get(url).asDownload(path)
                    .to(RxLife.toMain(this))
                    .subscribe({ saveOrShareImage(it, isShare) }, { saveOrShareImage(null, isShare) })
            }
        }

        /** 水印下载（@Permissions 切面的原方法体）：加载二维码、水印与原图合成海报 */
        @JvmStatic
        fun requestQrAndWater(fragment: ImmMagicTxtFragment?, url: String?, bean: QrAndWaterBean?, joinPoint: JoinPoint?) {
            // A null fragment does nothing; a null bean sends null QR and watermark urls to the
            // presenter.
            fragment?.run {
                mPresenter.generateWatermark(url, bean?.qrcodeUrl, bean?.waterUrl)
            }
        }
    }
}
