/*
 * Lets AspectJ advice call ImmimageFragment.viewAroundBody with the fragment, View and join point
 * from state[0..2]; a mismatched type at any index throws ClassCastException.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImmimageFragmentViewAdviceInvoker(state: Array<Any?>?) : AroundClosure(state) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>?): Any? {
        ImmimageFragment.viewAroundBody(this.state[0] as ImmimageFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
