/*
 * Lets AspectJ around advice resume MidJourFragment's click body, unpacking the fragment, view and
 * join point from the closure's captured state.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs the original click handling of [MidJourFragment].
 */
open class MidJourClickClosure(objArr: Array<Any?>?) : AroundClosure(objArr) {

    override fun run(objArr: Array<Any?>?): Any? {
        val objArr2 = state
        MidJourFragment.onClickAroundBody(objArr2[0] as MidJourFragment?, objArr2[1] as View?, objArr2[2] as JoinPoint?)
        // Returns null whatever the wrapped body does.
        return null
    }
}
