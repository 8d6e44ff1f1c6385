/*
 * Resolves Hilt entry-point interfaces from a fragment, view, activity or application context by
 * delegating to EntryPoints.get. Each Class-taking method is static for Java callers, and the
 * reified inline helpers pass T::class.java into the matching one.
 */
package dagger.hilt.android

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import contexts.ApplicationContextProvider
import dagger.hilt.EntryPoints
import keep.Keep

object EntryPointAccessors {

    @JvmStatic
    @Keep
    fun <T> fromFragment(fragment: Fragment, entryPoint: Class<T>): T {
        return EntryPoints.get(
            fragment,
            entryPoint
        )
    }

    @JvmStatic
    @Keep
    fun <T> fromView(view: View, entryPoint: Class<T>): T {
        return EntryPoints.get(
            view,
            entryPoint
        )
    }

    @JvmStatic
    @Keep
    fun <T> fromApplication(context: Context, entryPoint: Class<T>): T {
        // Looks up from context.applicationContext after passing it through
        // ApplicationContextProvider.provide, not from the context given.
        return EntryPoints.get(
            ApplicationContextProvider.provide(context.applicationContext),
            entryPoint
        )
    }

    @JvmStatic
    @Keep
    fun <T> fromActivity(activity: Activity, entryPoint: Class<T>): T {
        return EntryPoints.get(
            activity,
            entryPoint
        )
    }


    /**
     * Inline and reified so T's Class is known at the call site; T must be supplied or inferred.
     */
    inline fun <reified T> fromFragment(fragment: Fragment): T {
        return fromFragment(fragment, T::class.java)
    }

    inline fun <reified T> fromView(view: View): T {
        return fromView(view, T::class.java)
    }

    inline fun <reified T> fromActivity(activity: Activity): T {
        return fromActivity(activity, T::class.java)
    }
    inline fun <reified T> fromApplication(context: Context):T{
       return  fromApplication(context,T::class.java)
    }

}
