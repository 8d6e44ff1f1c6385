/*
 * Lets AspectJ around advice resume MagicTxtActivity's click body, unpacking the activity, view
 * and join point from the closure's captured state.
 */
package com.elvivan.module.common.home.magictxt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs the original click handling of [MagicTxtActivity].
 */
open class MagicTxtActivityClickClosure(objArr: Array<Any?>?) : AroundClosure(objArr) {

    override fun run(objArr: Array<Any?>?): Any? {
        // Reads the state captured at construction and ignores the run argument.
        val objArr2 = state
        MagicTxtActivity.onClickAroundBody(objArr2[0] as MagicTxtActivity?, objArr2[1] as View?, objArr2[2] as JoinPoint?)
        return null
    }
}
