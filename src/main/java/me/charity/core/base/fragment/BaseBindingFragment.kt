/*
 * Base for fragments whose layout is a ViewBinding of the subclass's generic type. onCreateView
 * inflates mBinding. onViewCreated then injects ARouter extras, registers with EventBus when
 * isEventBusEnabled allows it, and runs the set-up hooks in a fixed order. onResume runs lazyLoad
 * once per created view and onVisible on every resume. One loading popup is built on first use and
 * reused, and the error helpers close it before showing a toast.
 */
package me.charity.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import event.EventMessage
import me.charity.core.R
import me.charity.core.ex.setGone
import me.charity.core.view.LoadingPopupForPaintView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment 基类：与 BaseBindingActivity 对应，按泛型创建 ViewBinding，ARouter 注入，
 * EventBus 开关与订阅，加载对话框；视图创建后依次调用 initView（及 onInitView、initViews）、initData、bindListeners，
 * 第一次可见时调用 lazyLoad，每次可见调用 onVisible。
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), OnClickListener {

	/**
	 * Set in onCreateView. Reading it through binding, getViewBinding or createBinding before then
	 * throws, because a lateinit property is still uninitialized.
	 */
	protected lateinit var mBinding: VB
	/**
	 * Built by the first showLoadingDialog call and kept afterwards, so later calls only retitle
	 * and reshow the same popup.
	 */
	private var mLoadingView: LoadingPopupForPaintView? = null
	/**
	 * Guards lazyLoad. It is set on the first onResume and cleared in onDestroyView, so a fragment
	 * whose view is created again, e.g. on return from the back stack, loads again.
	 */
	private var isLoaded = false

	val binding: VB
		get() = mBinding

	fun getViewBinding(): VB = mBinding

	/** Starts an activity for its result (made with the fragment, before it starts). */
	val resultLauncher = StartActivityLauncher(this)

	protected fun createBinding(): VB = mBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// inflateWithGeneric takes the binding class from the subclass's type argument, so a
		// subclass must name a concrete ViewBinding type for VB.
		mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Injection comes before the hooks, so initView and initData can already read fields
		// filled from the route's extras.
		ARouter.getInstance().inject(this)
		// onDestroyView makes the same check, so a registered fragment stays registered from view
		// creation until view destruction.
		if (isEventBusEnabled()) {
			EventBus.getDefault().register(this)
		}
		// The hooks run in this order, so bindListeners, which runs last, sees views and data that
		// were already set up.
		initView()
		onInitView()
		initViews()
		initData()
		bindListeners()
	}

	override fun onResume() {
		super.onResume()
		// On the first resume after the view is created, lazyLoad runs before onVisible.
		if (!isLoaded) {
			isLoaded = true
			lazyLoad()
		}
		onVisible()
	}

	override fun onDestroyView() {
		if (isEventBusEnabled()) {
			EventBus.getDefault().unregister(this)
		}
		// Cleared with the view, so the next created view gets its own lazyLoad.
		isLoaded = false
		super.onDestroyView()
	}

	protected open fun initView() {
	}

	/** View set-up hooks of older screens, called right after [initView]. */
	protected open fun onInitView() {
	}

	protected open fun initViews() {
	}

	protected open fun initData() {
	}

	protected open fun bindListeners() {
	}

	/**
	 * 第一次可见时加载
	 */
	protected open fun lazyLoad() {
	}

	/**
	 * 每次可见时调用
	 */
	protected open fun onVisible() {
	}

	/**
	 * 是否注册eventBus
	 */
	protected open fun isEventBusEnabled(): Boolean {
		// Off by default. A subclass must return true to receive events in messageEventBusMain or
		// stickyMessageEventBusMain.
		return false
	}

	/**
	 * 发送EventBus消息
	 */
	protected fun postEventBus(messageEvent: EventMessage, isSticky: Boolean = false) {
		// A sticky event is kept by EventBus and handed to sticky subscribers that register later.
		// A plain post reaches only the subscribers registered now.
		if (isSticky) {
			EventBus.getDefault().postSticky(messageEvent)
		} else {
			EventBus.getDefault().post(messageEvent)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	open fun messageEventBusMain(messageEvent: EventMessage) {
	}

	/**
	 * Because sticky is true, registering delivers the last sticky EventMessage at once, inside
	 * onViewCreated.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	open fun stickyMessageEventBusMain(messageEvent: EventMessage) {
	}

	/**
	 * 设置需要被监听点击事件的对象
	 */
	protected fun setOnClickListeners(vararg views: View) {
		// Each view reports its clicks to this fragment's onClick.
		for (view in views) {
			view.setOnClickListener(this)
		}
	}

	protected fun setClickListeners(vararg views: View) {
		// Same as setOnClickListeners.
		setOnClickListeners(*views)
	}

	protected fun bindClickViews(vararg views: View) {
		// Same as setOnClickListeners.
		setOnClickListeners(*views)
	}

	/**
	 * 通过ARouter的方式跳转
	 */
	protected fun startActivity(routePath: String, bundle: Bundle?) {
		// requireContext throws IllegalStateException when the fragment is not attached, so this
		// may only be called while it is attached.
		ARouter.getInstance().build(routePath)
			.with(bundle)
			.navigation(requireContext())
	}

	/**
	 * 获取一个Fragment
	 */
	@JvmOverloads
	fun getFragment(routePath: String, bundle: Bundle? = null): Fragment {
		// The cast throws if the route does not resolve to a Fragment instance.
		return ARouter.getInstance().build(routePath)
			.with(bundle)
			.navigation() as Fragment
	}

	/**
	 * 显示带文字的加载对话框
	 */
	open fun showLoading(msg: String) {
		// Loading shown this way can be closed by the back key or by a touch outside.
		showLoadingDialog(msg, true)
	}

	open fun showLoadingDialog(msg: String?, isDismissOnPressed: Boolean) {
		// Only the first call builds the popup, in view mode with no shadow. Later calls reuse it
		// with new settings.
		if (mLoadingView == null) {
			mLoadingView = XPopup.Builder(requireContext())
				.hasShadowBg(false)
				.isViewMode(true)
				.asCustom(
					LoadingPopupForPaintView(requireContext(), R.layout.xpopup_custom_center_loading)
						.setTitleText(null).setStyle(null)
				) as LoadingPopupForPaintView
		}
		mLoadingView?.run {
			// A null or empty msg hides the title view, so showLoading("") gives a spinner with no
			// text.
			popupImplView.findViewById<View>(R.id.tv_title).setGone(msg.isNullOrEmpty())
			// One flag controls both the back key and a touch outside.
			popupInfo.isDismissOnBackPressed = isDismissOnPressed
			popupInfo.isDismissOnTouchOutside = isDismissOnPressed
			setTitleText(msg)
			show()
		}
	}

	open fun showLoadingDialog(msg: String?) {
		showLoadingDialog(msg, true)
	}

	/**
	 * 关闭加载对话框
	 */
	open fun dismissLoading() {
		// Does nothing when no loading popup was ever shown.
		mLoadingView?.dismiss()
	}

	open fun hideLoadingDialog() {
		dismissLoading()
	}

	fun hideProgressDialog() {
		dismissLoading()
	}

	/**
	 * 关闭加载对话框并提示错误
	 */
	open fun showErrorMessage(msg: String) {
		// The popup is closed first, so the error toast is not left behind a spinner.
		dismissLoading()
		toastError(msg)
	}

	fun displayError(msg: String) {
		showErrorMessage(msg)
	}

	fun tvErrorLifeFragment(msg: String) {
		showErrorMessage(msg)
	}

	fun toastError(msg: String) {
		Toaster.show(msg)
	}

	/**
	 * Empty by default. Subclasses handle here the views passed to setOnClickListeners,
	 * setClickListeners or bindClickViews.
	 */
	override fun onClick(v: View) {
	}
}
