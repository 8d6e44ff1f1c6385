/*
 * Plays one AI animation work on a loop in the immersive browser and lets the user save it to the
 * gallery. Playback starts with videoUrl each time onVisible fires, pauses in onPause and is
 * released in onDestroyView. Clicks go through onClick to onViewClicked, and saving downloads
 * videoUrl into the video directory and hands the file to GallerySaver.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentImmVideoBinding
import com.elvivan.module.common.home.presenter.PlaceholderPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.GallerySaver
import com.elvivan.module.common.util.StoragePaths
import com.hjq.toast.Toaster
import com.rxjava.rxlife.RxLife
import contract.PlaceholderContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint
import rxhttp.wrapper.param.RxHttp

/**
 * 沉浸式浏览的 AI 动画页：循环播放作品视频，可保存到相册
 */
@AndroidEntryPoint
class ImmVideoFragment :
    Hilt_ImmVideoFragment<FragmentImmVideoBinding, PlaceholderContract.View, PlaceholderPresenter>(),
    PlaceholderContract.View {

    private val mHomeRecycleViewBean by lazy { requireArguments().getSerializable("bean") as HomeRecycleViewBean }

    /**
     * Uses the first file_array entry when there is one, otherwise the work's image; e.g. a null
     * or empty array falls back to image.
     */
    private val videoUrl: String
        get() = if (mHomeRecycleViewBean.file_array.isNullOrEmpty()) mHomeRecycleViewBean.image
        else mHomeRecycleViewBean.file_array[0].file_url

    override fun initView() {
        mBinding.videoView.setLoop(true)
        // The work's image is the thumbnail shown by the player.
        mBinding.videoView.setThumb(mHomeRecycleViewBean.image)
        setOnClickListeners(mBinding.imgBack, mBinding.groupSave)
    }

    override fun initData() {
        mPresenter.openPage()
    }

    override fun onVisible() {
        super.onVisible()
        // Playback restarts from videoUrl each time the page becomes visible again.
        mBinding.videoView.startPlay(videoUrl)
    }

    override fun onPause() {
        super.onPause()
        // Paused together with the fragment; the next onVisible starts it again.
        mBinding.videoView.pause()
    }

    override fun onDestroyView() {
        // The player is released before super.onDestroyView.
        mBinding.videoView.release()
        super.onDestroyView()
    }

    @SingleClick
    override fun onClick(v: View) {
        onViewClicked(this, v, null)
    }

    /** 下载视频并存入相册 */
    private fun saveVideo() {
        // The file name comes from the url, so saving the same video twice targets the same path.
        val path = StoragePaths.getVideoDir() + StoragePaths.getFileName(videoUrl)
        showLoading("")
        RxHttp.get(videoUrl).asDownload(path)
            .to(RxLife.toMain(this))
            .subscribe({
                // The success value is the downloaded file path, which is handed to the gallery.
                hideLoading()
                val saved = GallerySaver.saveVideo(
                    requireContext(), it, mHomeRecycleViewBean.ai_name ?: "", AppSettings.userId.toString()
                )
                Toaster.show(if (saved) "保存成功" else "保存失败")
            }, {
                hideLoading()
                Toaster.show("保存失败")
            })
    }

    companion object {
        fun newInstance(bean: HomeRecycleViewBean): ImmVideoFragment {
            val fragment = ImmVideoFragment()
            fragment.arguments = bundleOf("bean" to bean)
            return fragment
        }

        /** 点击处理（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun onViewClicked(fragment: ImmVideoFragment?, view: View?, joinPoint: JoinPoint?) {
            if (fragment == null || view == null) return
            when (view.id) {
                // Back closes the hosting activity, not just this page.
                R.id.img_back -> fragment.requireActivity().finish()
                R.id.group_save -> fragment.saveVideo()
            }
        }
    }
}
