/*
 * An AspectJ around closure that replays an UpgradeClickListener upgrade click from its stored
 * arguments.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VIPCenterActivityClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val methodArgs = state
        // Index 1 is stored boxed and unboxed by Conversions.intValue; the other casts are
        // non-null, so a null entry throws.
        UpgradeClickListener.handleUpgradeClick(
            methodArgs[0] as UpgradeClickListener,
            Conversions.intValue(methodArgs[1]),
            methodArgs[2] as MemberUpgradeDetailsBean,
            methodArgs[3] as JoinPoint
        )
        return null
    }
}
