package router

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.navigateActivity
import app.navigation.navigateFragment
import app.navigation.navigateView

/**
 * Opens an ARouter route from an activity, a fragment or a view (app.navigation does the
 * navigation); finish closes the activity (or the fragment's activity) after the jump starts.
 */
object RouteNavigator {
    @JvmStatic
    @JvmOverloads
    fun navigate(activity: Activity, path: String, bundle: Bundle? = null, finish: Boolean = false) =
        activity.navigateActivity(path, bundle, finish)

    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, path: String, bundle: Bundle? = null, finish: Boolean = false) =
        fragment.navigateFragment(path, bundle, finish)

    @JvmStatic
    @JvmOverloads
    fun navigateActivity(activity: Activity, path: String, bundle: Bundle? = null, finish: Boolean = false) =
        activity.navigateActivity(path, bundle, finish)

    @JvmStatic
    @JvmOverloads
    fun navigateToActivity(fragment: Fragment, path: String, bundle: Bundle? = null, finish: Boolean = false) =
        fragment.navigateFragment(path, bundle, finish)

    @JvmStatic
    @JvmOverloads
    fun route(view: View, path: String, bundle: Bundle? = null) = view.navigateView(path, bundle)
}
