/*
 * An AspectJ around closure that replays an ImmMirrorFragment call from its stored arguments.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImmMirrorFragmentClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // state holds the target fragment, the text and the join point, in that order.
        val methodArgs = state
        ImmMirrorFragment.runWithTextAroundBody(
            methodArgs[0] as ImmMirrorFragment?,
            methodArgs[1] as String?,
            methodArgs[2] as JoinPoint?
        )
        return null
    }
}
