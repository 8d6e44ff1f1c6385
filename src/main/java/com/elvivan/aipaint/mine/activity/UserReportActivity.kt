/*
 * Builds a report screen where the user enters a reason and a phone number, attaches images in a
 * three-column grid, and submits. Clicks from the submit button and the grid's add-image footer go
 * through onClick into the companion's handleViewClick, which either opens the gallery through
 * showAppGallery and aroundBody or validates the form. Every change to the adapter's image list is
 * followed by updateFooterView, so the add-image footer disappears at four images. A soft-input
 * listener and dispatchTouchEvent keep the phone field above the keyboard and hide the keyboard on
 * outside touches.
 */
package com.elvivan.aipaint.mine.activity

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.FileUtils
import com.hjq.toast.Toaster
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityUserReportBinding
import com.elvivan.aipaint.databinding.ItemAddReportImageBinding
import com.elvivan.aipaint.mine.adapter.UserReportAdapter
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.TouchOutsideHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseBindingActivity
import org.aspectj.lang.JoinPoint

/**
 * User Report activity.
 */
@AndroidEntryPoint
@Route(path = "/app/mine/UserReportActivity")
class UserReportActivity : Hilt_UserReportActivity<ActivityUserReportBinding>() {
    /**
     * description 添加举报图片的底部 View
     */
    private lateinit var mAddReportImageBinding: ItemAddReportImageBinding

    /**
     * description 举报图片列表 Adapter
     */
    @Inject
    lateinit var mUserReportAdapter: UserReportAdapter

    //初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 View 控件
        initView()
    }

    private fun initView() {
        //1.初始化标题栏
        val title = "举报"
        setPageTitle(title)
        //2.初始化页面控件
        binding.apply {
            //设置点击事件
            setOnClickListeners(startReportButton)
            //设置 RecyclerView
            recyclerView.layoutManager = GridLayoutManager(this@UserReportActivity, 3)
            // Tapping an image removes it by position, and the footer is refreshed so the add
            // button comes back once the count drops below four.
            mUserReportAdapter.setOnItemClickListener { adapter, view, position ->
                mUserReportAdapter.removeAt(position)
                updateFooterView()
            }
            recyclerView.adapter = mUserReportAdapter
            // 初始化底部添加图片的 View
            mAddReportImageBinding =
                ItemAddReportImageBinding.inflate(LayoutInflater.from(this@UserReportActivity), binding.recyclerView, false)
            // The footer binding is inflated against the RecyclerView without attaching it. It
            // must exist before updateFooterView runs below, because that method adds its root as
            // the footer.
            setOnClickListeners(mAddReportImageBinding.addReportImage)//绑定一下 点击事件
            // 更新底部相册按钮显示
            updateFooterView()
            //设置监听键盘布局
            KeyboardUtils.registerSoftInputChangedListener(this@UserReportActivity) { height: Int ->
                if (binding.mobileInput.isFocused && height > 0) { // 说明键盘是弹出状态
                    // Example: with a screen height of 2000, a status bar of 60, a field top of
                    // 1500 and a field height of 100, newY is 460. An 800 px keyboard then gives
                    // moveUp 340, and the field is shifted up by 340.
                    val location = IntArray(2)
                    binding.mobileInput.getLocationInWindow(location)
                    // 输入框下方可用的高度
                    val newY =
                        ScreenUtils.getScreenHeight() + BarUtils.getStatusBarHeight() - location[1] - binding.mobileInput.measuredHeight
                    // 键盘高度超出可用高度的部分
                    val moveUp = height - newY
                    // The field is only moved when the keyboard overlaps it. It is never pushed
                    // down.
                    if (moveUp > 0) {
                        // 执行移动操作
                        binding.mobileInput.translationY = -moveUp.toFloat()
                    }
                }

            // 隐藏键盘后重置布局
            if (height == 0) {
                // This check runs whatever view has focus, so the offset is cleared even if focus
                // moved elsewhere before the keyboard closed.
                binding.mobileInput.translationY = 0f
            }}
        }
    }
    /**
     * 更新底部的添加图片 View
     */
    private fun updateFooterView() {
        // Only an exact count of four removes the footer. Any other count keeps it, and
        // hasFooterLayout stops the same view being added twice. For example, adding the fourth
        // image hides the add button, and removing one shows it again.
        if (mUserReportAdapter.data.size == 4) {
            mUserReportAdapter.removeAllFooterView()
        } else {
            if (!mUserReportAdapter.hasFooterLayout()) {
                // Lets the footer show while the list is empty, so the add button is visible
                // before any image is chosen.
                mUserReportAdapter.footerWithEmptyEnable = true
                mUserReportAdapter.addFooterView(mAddReportImageBinding.root)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Every view registered through setOnClickListeners ends up here, and handleViewClick
        // branches on the view id.
        handleViewClick(this, v, null)
    }

    /**
     * 打开系统相册
     */
    @Permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun showAppGallery() {
        // The gallery logic lives in the companion's aroundBody, which takes the activity as its
        // target.
        aroundBody(this, null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            // Only ACTION_DOWN outside the focused view triggers this, so touches inside the field
            // keep the keyboard open.
            if (TouchOutsideHelper.isTouchOutside(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(currentFocus!!)
                if (currentFocus is EditText) {
                    currentFocus.clearFocus()
                }
            }
        }
        // The event is always passed on, so an outside tap still reaches its target view after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        @JvmStatic
        fun aroundBody(target: UserReportActivity, joinPoint: JoinPoint?) {
            with(target) {
                // The callback receives the chosen image path. Only a path that exists as a file
                // is added, and the footer is refreshed after each addition.
                PictureSelectorUtil.startGallery(this) { desPath ->
                    if (FileUtils.isFileExists(desPath)) {
                        mUserReportAdapter.addData(desPath)
                        updateFooterView()
                    } else {
                        Toaster.show("添加失败")
                    }
                }
            }
        }

        @JvmStatic
        fun handleViewClick(target: UserReportActivity, v: View, joinPoint: JoinPoint?) {
            with(target) {
                when (v.id) {
                    //点击事件
                    R.id.add_report_image -> {
                        showAppGallery()
                    }

                    R.id.start_report -> {
                        val reason = binding.reasonInput.text
                        val phone = binding.mobileInput.text
                        // Checks run in a fixed order: reason present, reason length, at least one
                        // image, then phone format. The first failure shows its toast and stops
                        // the submit.
                        if (reason.isNullOrEmpty()) {
                            Toaster.show("请输入你的原因")
                            return
                        }

                        // Length counts characters of the Editable, so a 9-character reason is
                        // rejected and a 10-character one passes.
                        if (reason.length < 10) {
                            Toaster.show("举报原因不得少于10个字")
                            return
                        }

                        if (mUserReportAdapter.data.size == 0) {
                            Toaster.show("请至少上传一张涉及图片")
                            return
                        }

                        if (!RegexUtils.isMobileSimple(phone)) {
                            Toaster.show("请输入正确的手机号")
                            return
                        }

                        showLoadingDialog("正在提交", false)
                        // After 3000 ms on the main looper, the dialog is hidden, a success toast
                        // is shown and the activity finishes.
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideLoadingDialog()
                            Toaster.show("提交成功")
                            finish()
                        }, 3000)
                    }

                }
            }
        }
    }
}
