/*
 * Base screen that builds its ViewBinding from the subclass's type argument and shows its root
 * either directly or under a generated title bar in a vertical layout. onCreate runs in a fixed
 * order: optional EventBus registration, status bar setup, ARouter injection, the launcher, then
 * binding and content; onDestroy clears the title bar listener and unregisters. Navigation helpers
 * build ARouter routes with an optional Bundle, and some finish or animate afterwards. One loading
 * popup is built lazily and reused by every show, update and dismiss call. attachBaseContext pins
 * the font scale to 1.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import android.support.v4.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import event.EventMessage
import me.charity.core.R
import me.charity.core.aop.SingleClick
import me.charity.core.ex.getViewColor
import me.charity.core.ex.getViewDimension
import me.charity.core.ex.getViewDimensionPixelSize
import me.charity.core.ex.setGone
import me.charity.core.view.LoadingPopupForPaintView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VB is resolved from the subclass's generic declaration by inflateWithGeneric, so each screen
 * must name its concrete binding class here.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), OnClickListener, OnTitleBarListener {

	/**
	 * Assigned in onCreate; reading it earlier throws because it is lateinit.
	 */
	lateinit var mBinding: VB

	/** The same binding as a field, as the Java screens read it. */
	lateinit var binding: VB
	/**
	 * Null until the first showLoadingDialog call, which builds it once; later calls reuse the
	 * same popup.
	 */
	private var mLoadingView: LoadingPopupForPaintView? = null

	/**
	 * Set only by createTitleBar, which runs only when isUseBindingLayout returns false, so it
	 * stays null for screens that show the bare binding layout.
	 */
	private var mBaseTitleBar: TitleBar? = null

	/**
	 * 获取标题栏
	 */
	protected val titleBar
		get() = mBaseTitleBar

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// onDestroy checks the same flag to unregister, so an override should return the same
		// value for the whole life of the screen.
		if (isEventBusEnabled()) {
			EventBus.getDefault().register(this)
		}
		if (enableImmersionBar()) {
			val immersionBar = ImmersionBar.with(this, false)
			immersionBar.statusBarDarkFont(isStatusBarDarkFont())
			immersionBar.init()
			immersionBar.init()
		}
		// Fills route-annotated fields during super.onCreate, so a subclass can read them right
		// after calling super.
		ARouter.getInstance().inject(this)
		mStartActivityLauncher = StartActivityLauncher(this)
		// Inflated before content is set because both branches below use mBinding.root.
		mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
		binding = mBinding
		if (isUseBindingLayout()) {
			// Calls the superclass version directly so a subclass override of setContentView is
			// not entered.
			super.setContentView(mBinding.root)
		} else {
			super.setContentView(createContentView())
		}
	}

	override fun onDestroy() {
		// The title bar holds this activity as its listener, so the link is cleared before
		// destruction.
		mBaseTitleBar?.setOnTitleBarListener(null)
		if (isEventBusEnabled()) {
			EventBus.getDefault().unregister(this)
		}
		super.onDestroy()
	}

	/**
	 * 是否使用绑定的布局
	 */
	/** Whether the status bar is made immersive (screens override). */
	open fun enableImmersionBar(): Boolean = true

	/** Dark status-bar text; a screen on a dark page turns it off. */
	open fun isStatusBarDarkFont(): Boolean = true

	/**
	 * The default false means every screen gets the generated title bar unless it overrides this.
	 */
	protected open fun isUseBindingLayout(): Boolean {
		return false
	}

	/**
	 * 设置需要拦截的点击事件
	 */
	private fun setClickListeners(listener: OnClickListener, vararg views: View) {
		for (view in views) {
			view.setOnClickListener(listener)
		}
	}


	/**
	 * 创建标题
	 */
	private fun createTitleBar(): TitleBar {
		val titleBar = TitleBar(this)
		titleBar.setBackgroundColor(titleBar.getViewColor(R.color.white))
		titleBar.setLeftIconSize(titleBar.getViewDimensionPixelSize(R.dimen.dp_20), titleBar.getViewDimensionPixelSize(R.dimen.dp_20))
		titleBar.setLeftIcon(R.mipmap.ic_black_finish)
		titleBar.setTitleColor(titleBar.getViewColor(R.color.c_333333))
		// Unit 0 is pixels, matching the pixel value getViewDimension returns; style 1 is bold.
		titleBar.setTitleSize(0, titleBar.getViewDimension(R.dimen.sp_18))
		titleBar.setTitleStyle(1)
		titleBar.setLineVisible(false)
		titleBar.setOnTitleBarListener(this)
		// Kept so titleBar, setTitle and onDestroy can reach it later.
		mBaseTitleBar = titleBar
		return titleBar
	}


	/**
	 * 用于启动Activity的启动器
	 */
	protected lateinit var mStartActivityLauncher: StartActivityLauncher

	/**
	 * 创建内容
	 */
	private fun createContentView(): View {
		val parentView = LinearLayoutCompat(this)
		parentView.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
		parentView.orientation = LinearLayoutCompat.VERTICAL
		// The title bar is 48dp high and must be added first so it sits above the content.
		parentView.addView(createTitleBar(), LinearLayoutCompat.LayoutParams.MATCH_PARENT, parentView.getViewDimensionPixelSize(R.dimen.dp_48))
		if (enableImmersionBar()) {
			// Lets ImmersionBar offset the title bar below the status bar before the status bar is
			// set up again.
			ImmersionBar.setTitleBar(this, mBaseTitleBar)
			ImmersionBar.with(this, false).statusBarDarkFont(isStatusBarDarkFont()).init()
		}
		// With MATCH_PARENT height after the 48dp bar, the content takes the remaining height.
		parentView.addView(mBinding.root, LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
		return parentView
	}


	/**
	 * 发送EventBus消息
	 */
	protected fun postEventBus(messageEvent: EventMessage, isSticky: Boolean = false) {
		// A sticky post is kept by EventBus so subscribers registered later still receive the last
		// event of that type.
		if (isSticky) {
			EventBus.getDefault().postSticky(messageEvent)
		} else {
			EventBus.getDefault().post(messageEvent)
		}
	}

	/**
	 * 是否注册eventBus
	 */
	protected open fun isEventBusEnabled(): Boolean {
		return false
	}

	/**
	 * These four subscribers do nothing until a subclass overrides them; they only receive events
	 * when isEventBusEnabled returns true.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	open fun messageEventBusMain(messageEvent: EventMessage) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	open fun stickyMessageEventBusMain(messageEvent: EventMessage) {
	}

	/**
	 * BACKGROUND delivers on a background thread when posted from the main thread, otherwise on
	 * the posting thread.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	open fun messageEventBusBackground(messageEvent: EventMessage) {
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
	open fun stickyMessageEventBusBackground(messageEvent: EventMessage) {
	}


	/**
	 * 设置字体大小
	 *
	 * @param context Context
	 */
	override fun attachBaseContext(context: Context) {
		val configuration = context.resources.configuration
		//字体大小 1.0 标准
		configuration.fontScale = 1f
		super.attachBaseContext(context.createConfigurationContext(configuration))
	}

	/**
	 * 通过ARouter的方式跳转
	 *
	 * @param routePath Activity路由地址
	 */
	protected fun startActivity(routePath: String) {
		startActivity(routePath, null)
	}

	/**
	 * 跳转
	 *
	 * @param routePath 路由地址
	 * @param bundle    跳转时的bundle参数
	 */
	@SingleClick
	protected fun startActivity(routePath: String, bundle: Bundle?) {
		ARouter.getInstance().build(routePath)
			.with(bundle)
			.navigation()
	}

	protected fun startActivityWithFinish(routePath: String) {
		// The cast picks the Bundle overload instead of the Int animation overload.
		startActivityWithFinish(routePath, null as Bundle?)
	}

	protected fun startActivityWithFinish(routePath: String, @AnimRes inAnimRes: Int) {
		startActivityWithFinish(routePath, null as Bundle?, inAnimRes)
	}

	@SingleClick
	protected fun startActivityWithFinish(routePath: String, bundle: Bundle?) {
		ARouter.getInstance().build(routePath)
			.with(bundle)
			.navigation()
		// Finishes after navigating so the current screen leaves the back stack.
		finish()
	}

	@SingleClick
	protected fun startActivityWithFinish(routePath: String, bundle: Bundle?, @AnimRes inAnimRes: Int) {
		ARouter.getInstance().build(routePath)
			.with(bundle)
			.navigation()
		// Exit animation 0 means this screen leaves without animation.
		overridePendingTransition(inAnimRes, 0)
		finish()
	}

	protected fun startActivityWithTransition(routePath: String, @AnimRes inAnimRes: Int, @AnimRes outAnimRes: Int) {
		startActivityWithTransition(routePath, null as Bundle?, inAnimRes, outAnimRes)
	}

	@SingleClick
	protected fun startActivityWithTransition(
		routePath: String,
		bundle: Bundle?,
		@AnimRes inAnimRes: Int,
		@AnimRes outAnimRes: Int
	) {
		ARouter.getInstance().build(routePath)
			.with(bundle)
			.navigation()
		overridePendingTransition(inAnimRes, outAnimRes)
	}


	// 单个
	protected fun startActivityWithSceneTransition(
		routePath: String,
		shareElement: View,
		shareElementName: String
	) {
		startActivityWithSceneTransition(routePath, null, shareElement, shareElementName)
	}

	// 单个有参数
	@SingleClick
	protected fun startActivityWithSceneTransition(
		routePath: String,
		bundle: Bundle?,
		shareElement: View,
		shareElementName: String
	) {
		// The shared element and its name must match the target screen's transition name for the
		// scene animation to run.
		val options =
			ActivityOptionsCompat.makeSceneTransitionAnimation(this, shareElement, shareElementName)
		ARouter.getInstance().build(routePath)
			.with(bundle)
			.withOptionsCompat(options)
			.navigation(this)
	}


	/**
	 * 获取一个Fragment
	 *
	 * @param routePath Fragment路由地址
	 */
	fun getFragment(routePath: String): Fragment {
		return getFragment(routePath, null)
	}

	/**
	 * 获取一个Fragment
	 *
	 * @param routePath Fragment路由地址
	 * @param bundle    参数
	 */
	fun getFragment(routePath: String, bundle: Bundle?): Fragment {
		// The cast throws if the route does not resolve to a Fragment.
		return ARouter.getInstance().build(routePath)
			.with(bundle)
			.navigation() as Fragment
	}

	/***
	 * 设置需要被监听点击事件的对象
	 *
	 * @param views
	 */
	protected fun setOnClickListeners(vararg views: View) {
		// All three aliases register this activity as the listener, so clicks reach onClick, which
		// is empty until overridden.
		setClickListeners(this, *views)
	}

	protected fun setClickListeners(vararg views: View) {
		setClickListeners(this, *views)
	}

	protected fun bindClickViews(vararg views: View) {
		setClickListeners(this, *views)
	}

	/**
	 * 显示带文字的加载对话框
	 *
	 * @param msg 提示文字
	 */
	open fun showLoading(msg: String) {
		showLoadingDialog(msg, true)
	}


	open fun showLoadingDialog(msg: String?, isDismissOnPressed: Boolean) {
		if (mLoadingView == null) {
			val builder = XPopup.Builder(this)
			builder.hasShadowBg(false)
			builder.isViewMode(true)
			mLoadingView = builder
				.asCustom(
					LoadingPopupForPaintView(
						this,
						R.layout.xpopup_custom_center_loading
					).setTitleText(null).setStyle(null)
				) as LoadingPopupForPaintView
		}
		// Runs on every call, so the title visibility, dismiss flags and text are reset even on a
		// reused popup.
		mLoadingView?.run {
			// Hides the title view when msg is null or empty.
			popupImplView.findViewById<View>(R.id.tv_title)
				.setGone(msg.isNullOrEmpty())
			// One flag controls both back-press and outside-touch dismissal.
			this.popupInfo.isDismissOnBackPressed = isDismissOnPressed
			this.popupInfo.isDismissOnTouchOutside = isDismissOnPressed
			setTitleText(msg)
			show()
		}
	}

	/**
	 * 切换新的提示消息
	 *
	 * @param msg 提示文字
	 */
	protected fun updateLoadingMessage(msg: String) {
		// Does nothing if the popup was never shown.
		mLoadingView?.setTitleText(msg)
	}


	/**
	 * 关闭加载对话框
	 */
	open fun dismissLoading() {
		mLoadingView?.dismiss()
	}

	/**
	 * 显示加载对话框，返回键和点击外部可关闭
	 */
	open fun showLoadingDialog(msg: String?) {
		showLoadingDialog(msg, true)
	}

	/**
	 * 关闭加载对话框
	 */
	open fun hideLoadingDialog() {
		dismissLoading()
	}

	/**
	 * 关闭加载对话框并提示错误
	 */
	open fun showErrorMessage(msg: String) {
		// The loading popup is dismissed before the error is shown.
		dismissLoading()
		toastError(msg)
	}

	/**
	 * 错误提示
	 */
	fun toastError(msg: String) {
		Toaster.show(msg)
	}

	/**
	 * 设置标题名字
	 */
	fun setTitle(titleName: String) {
		// Without a generated title bar this call does nothing.
		if (mBaseTitleBar != null) {
			mBaseTitleBar?.setTitle(titleName)
		}

	}

	fun setPageTitle(titleName: String) {
		setTitle(titleName)
	}

	override fun onTitleClick(titleBar: TitleBar?) {
	}


	/**
	 * The left icon is the back arrow, so tapping it closes the screen.
	 */
	override fun onLeftClick(titleBar: TitleBar?) {
		finish()
	}

	override fun onRightClick(titleBar: TitleBar?) {

	}

	override fun onClick(v: View) {

	}
}
