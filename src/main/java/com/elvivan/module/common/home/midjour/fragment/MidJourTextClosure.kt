package com.elvivan.module.common.home.midjour.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs the original text handling of [MidJourFragment].
 */
open class MidJourTextClosure(objArr: Array<Any?>?) : AroundClosure(objArr) {

    override fun run(objArr: Array<Any?>?): Any? {
        val objArr2 = state
        MidJourFragment.onTextAroundBody(objArr2[0] as MidJourFragment?, objArr2[1] as String?, objArr2[2] as JoinPoint?)
        return null
    }
}
