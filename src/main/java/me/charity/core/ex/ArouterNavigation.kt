package me.charity.core.ex

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import android.support.v4.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * navigate from fragment with an enter/exit transition animation
 */
fun Fragment.navigateFragmentWithAnim(routePath: String,bundle: Bundle?=null, @AnimRes inAnimRes: Int, @AnimRes outAnimRes: Int) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    requireActivity().overridePendingTransition(inAnimRes, outAnimRes)
}

/**
 * navigate from activity to activity
 */
fun Activity.navigateActivityWithAnim(routePath: String,bundle: Bundle?=null, @AnimRes inAnimRes: Int, @AnimRes outAnimRes: Int) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    this.overridePendingTransition(inAnimRes, outAnimRes)
}

/**
 * navigate from activity to activity with Shared Elements animation
 */
fun Activity.navigateActivityWithSharedElement(routePath: String,bundle: Bundle?=null,shareElement: View,shareElementName: String){
    val activityOptionCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, shareElement, shareElementName)
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .withOptionsCompat(activityOptionCompat)
        .navigation(this)
}


/**
 * navigate from [Context] to [Activity] or [Fragment]
 */
fun Context.navigateFromContext(routePath: String,bundle: Bundle?=null){
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
}

/**
 *navigate from Activity to Activity with A finishAction
 */
fun Activity.navigateActivityAndFinish(routePath: String,bundle: Bundle?=null, withFinish:Boolean=false) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    if(withFinish){
        finish()
    }
}

/**
 * navigate from fragment with Shared Elements animation
 */
fun Fragment.navigateFragmentWithSharedElement(routePath: String,bundle: Bundle?=null,shareElement: View,shareElementName: String){
    val activityOptionCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), shareElement, shareElementName)
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .withOptionsCompat(activityOptionCompat)
        .navigation(requireActivity())
}

/**
 * navigate from fragment with A finish Action on its host activity
 */
fun Fragment.navigateFragmentAndFinish(routePath: String,bundle: Bundle?=null,withFinish:Boolean=false) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    if(withFinish){
        requireActivity().finish()
    }
}


/**
 * navigate from [Activity] to [Fragment]
 */
fun Activity.routeToFragmentFromActivity(routePath: String,bundle: Bundle?=null):Fragment{
    return ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation() as Fragment
}

/**
 * navigate from [View] to [Activity] or [Fragment]
 */
fun View.navigateFromView(routePath: String,bundle: Bundle?=null){
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
}

/**
 * navigate from [Fragment] to [Fragment]
 */
fun Fragment.routeToFragmentFromFragment(routePath: String,bundle: Bundle?=null):Fragment{
    return ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation() as Fragment
}
