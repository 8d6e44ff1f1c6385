/*
 * Lets AspectJ advice call BindMobileActivity.viewAroundBody; state holds the activity, the View
 * and then the join point, while run ignores its args and returns null.
 */
package com.elvivan.aipaint.entrance.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BindMobileActivityAdviceInvoker(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        BindMobileActivity.viewAroundBody(this.state[0] as BindMobileActivity, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
