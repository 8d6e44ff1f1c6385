/*
 * Activities, Fragments and Views share one way to open an ARouter route: each builds a Postcard
 * for the path, adds the optional bundle, puts the View's track node on it as the referrer and calls navigation() on
 * the result.
 */
package app.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.dylanc.tracker.putReferrerTrackNode

/*
 * 路由导航：统一跳转入口，支持Activity、Fragment与View场景
 */

fun Activity.navigateActivity(routePath: String, bundle: Bundle? = null, withFinish: Boolean = false) {
    val postcard: Postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(routePath).with(bundle)
    // 经 Tracker 关联来源 View 后再跳转
    postcard.putReferrerTrackNode(window.decorView).navigation()
    // The finish runs only after navigation() has been called, so the jump is started first.
    if (withFinish) finish()
}

fun Fragment.navigateFragment(routePath: String, bundle: Bundle? = null, withFinish: Boolean = false) {
    val postcard: Postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(routePath).with(bundle)
    postcard.putReferrerTrackNode(view).navigation()
    // This finishes the host Activity, and requireActivity() throws if the Fragment is not
    // attached.
    if (withFinish) requireActivity().finish()
}

fun View.navigateView(routePath: String, bundle: Bundle? = null) {
    val postcard: Postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(routePath).with(bundle)
    postcard.putReferrerTrackNode(this).navigation()
}
