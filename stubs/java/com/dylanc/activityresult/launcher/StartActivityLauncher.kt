/*
 * Stand-in for DylanCai's ActivityResultLauncher (com.dylanc.activityresult.launcher, not served):
 * registers a StartActivityForResult contract on the activity or fragment and hands each result to
 * the callback given with launch().
 */
package com.dylanc.activityresult.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import result.ResultCallback

class StartActivityLauncher private constructor(caller: ActivityResultCaller, private val contextOf: () -> Context) {
    constructor(activity: FragmentActivity) : this(activity, { activity })
    constructor(fragment: Fragment) : this(fragment, { fragment.requireContext() })

    val context: Context get() = contextOf()
    private var callback: ((Int, Intent?) -> Unit)? = null
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback?.invoke(it.resultCode, it.data)
        callback = null
    }

    fun launch(intent: Intent, callback: (Int, Intent?) -> Unit) {
        this.callback = callback
        launcher.launch(intent)
    }

    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        launch(intent) { resultCode, data -> callback.onActivityResult(ActivityResult(resultCode, data)) }
    }

    fun launch(intent: Intent, callback: ResultCallback<Int, Intent?>) {
        launch(intent) { resultCode, data -> callback.invoke(resultCode, data) }
    }
}
