/*
 * Lets the user page through magic-text templates, type text that is drawn onto a canvas view,
 * then upload a snapshot of that canvas and start a making job with from = 5. The templates arrive
 * in the intent's "bean" paging extra and are copied into mItems, which backs the ViewPager2
 * adapter, the title and the template choice. Making needs VIP and non-empty text; it saves the
 * canvas to a temp PNG, uploads it through OssUploader and, on success, opens ArtMakingActivity
 * with the uploaded url as image_contrl. Later pages delivered to onWaterfallListSwitched are
 * appended to mItems.
 */
package com.elvivan.module.common.home.magictxt

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.databinding.ActivityMagictxtBinding
import com.elvivan.module.common.home.magictxt.adapter.TransAlphScaleFormer
import com.elvivan.module.common.home.magictxt.listfragment.MagicTxtListFragment
import com.elvivan.module.common.home.presenter.MagicTxtPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.StoragePaths
import com.hjq.toast.Toaster
import contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import org.aspectj.lang.JoinPoint
import router.RouteNavigator

/**
 * 幻术文字：左右翻看幻术文字模板，输入文字后生成把文字藏进画里的作品（from = 5）
 */
@AndroidEntryPoint
@Route(path = "/home/MagicTxtActivity")
class MagicTxtActivity :
    Hilt_MagicTxtActivity<ActivityMagictxtBinding, HomeContract.View2, MagicTxtPresenter>(),
    HomeContract.View2 {

    /**
     * The one list behind the pager, the title and the template choice; it only grows by
     * appending, followed by notifyItemRangeInserted, so existing positions stay valid.
     */
    private val mItems = ArrayList<HomeRecycleViewBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val bean = intent.getSerializableExtra("bean") as BasePagingBean<HomeRecycleViewBean>?
        val data = bean?.data
        // With no templates there is nothing to page through, so the screen closes right away.
        if (data.isNullOrEmpty()) {
            Toaster.show("数据异常，请稍后重试！")
            finish()
            return
        }
        mItems.addAll(data)
        mBinding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mItems.size
            // Each page is built from the template at its position.
            override fun createFragment(position: Int): Fragment = MagicTxtListFragment.newInstance(mItems[position])
        }
        mBinding.viewpager2.setPageTransformer(TransAlphScaleFormer())
        mBinding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The title follows the selected page.
                mBinding.txtTitle.text = mItems[position].title
            }
        })
        // Opens on the template the caller chose, without a scroll animation; ViewPager2 clamps an
        // out-of-range start into the list.
        mBinding.viewpager2.setCurrentItem(intent.getIntExtra("startPosition", 0), false)
        mBinding.styleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Copies the typed text onto the canvas as it changes, so the snapshot shows
                // exactly what was typed.
                mBinding.txtCanvas.text = s
            }
        })
        setOnClickListeners(mBinding.imgClose, mBinding.imgMake)
    }

    @SingleClick
    override fun onClick(view: View) {
        onClickAroundBody(this, view, null)
    }

    /** 文字画到画布上，上传后作为控制图开始制作 */
    private fun startMake() {
        // Non-VIP users go to the VIP center with orderFrom "aipainting" and nothing is made.
        if (!AppSettings.isVip()) {
            val bundle = Bundle()
            bundle.putString("orderFrom", "aipainting")
            RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, false)
            return
        }
        // Trimmed, so input of only spaces counts as empty.
        val text = mBinding.styleEdit.text?.toString()?.trim()
        if (text.isNullOrEmpty()) {
            Toaster.show("请输入文字")
            return
        }
        // Snapshot of the canvas layout, including the mirrored text; drawToBitmap throws if the
        // view has not been laid out yet.
        val canvas: Bitmap = mBinding.constraintCanvas.drawToBitmap()
        // A fixed file name, so each make overwrites the previous temp image.
        val path = StoragePaths.getPictureTempDir() + "magic_txt.png"
        if (!ImageUtils.save(canvas, path, Bitmap.CompressFormat.PNG)) {
            Toaster.show("制作图片上传失败，请稍后重试")
            return
        }
        showLoading("请稍后~")
        // The template is taken before the upload starts, so paging during the upload does not
        // change which template is used.
        val template = mItems[mBinding.viewpager2.currentItem]
        OssUploader.getInstance().uploadAsync(path, object : OssUploader.UrlUploadCallback {
            override fun onStart() {}
            override fun onProgress(currentSize: Long, totalSize: Long) {}
            override fun onFailed(error: String?) {
                // Upload callbacks touch views, so both outcomes are moved onto the UI thread.
                ThreadUtils.runOnUiThread {
                    hideLoading()
                    Toaster.show("制作图片上传失败，请稍后重试")
                }
            }

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    hideLoading()
                    val makeBean = HomeRecycleViewBean()
                    // from = 5 marks the job as magic text; the template id, its image and the
                    // typed text go with the uploaded canvas url.
                    makeBean.from = 5
                    makeBean.waterfall_id = template.id.toInt()
                    makeBean.image_contrl = url
                    makeBean.show_tips = text
                    makeBean.style_image = template.image
                    val bundle = Bundle()
                    bundle.putSerializable("data", makeBean)
                    RouteNavigator.navigate(this@MagicTxtActivity, "/art/ArtMakingActivity", bundle, true)
                }
            }
        })
    }

    override fun onWaterfallListSwitched(data: BasePagingBean<HomeRecycleViewBean>?, isChange: Int) {
        // A null list is ignored; e.g. 10 templates plus 5 new ones inserts positions 10 to 14.
        val list = data?.data ?: return
        val start = mItems.size
        mItems.addAll(list)
        mBinding.viewpager2.adapter?.notifyItemRangeInserted(start, list.size)
    }

    override fun onCommonInfoLoaded(bean: QrAndWaterBean?) {
    }

    override fun onWatermarkGenerated(bitmap: Bitmap?) {
    }

    override fun onFalseInfoLoaded(bean: FalseInfoBean?, freeType: Int) {
    }

    companion object {
        /** 点击处理（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun onClickAroundBody(activity: MagicTxtActivity?, view: View?, joinPoint: JoinPoint?) {
            if (activity == null || view == null) return
            when (view.id) {
                R.id.img_close -> activity.finish()
                R.id.img_make -> activity.startMake()
            }
        }
    }
}
