/*
 * Stand-in for DylanCai's ActivityResultLauncher (com.dylanc.activityresult.launcher, not served):
 * registers a StartActivityForResult contract on the activity (or fragment) and hands each result
 * to the callback given with launch().
 */
package com.dylanc.activityresult.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import result.ResultCallback

class StartActivityLauncher private constructor(private val contextOf: () -> Context) {
    val context: Context get() = contextOf()
    private var callback: ((Int, Intent?) -> Unit)? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    constructor(activity: FragmentActivity) : this({ activity }) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
    }

    /** A fragment's launcher: made while the fragment is created (before it starts). */
    constructor(fragment: Fragment) : this({ fragment.requireContext() }) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
    }

    private fun onResult(result: ActivityResult) {
        callback?.invoke(result.resultCode, result.data)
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
