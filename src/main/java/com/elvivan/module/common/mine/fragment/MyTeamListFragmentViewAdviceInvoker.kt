/*
 * Lets AspectJ advice call MyTeamListFragment.viewAroundBody, unpacking the fragment, View and
 * join point from state in that order, then always returns null.
 */
package com.elvivan.module.common.mine.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyTeamListFragmentViewAdviceInvoker(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        MyTeamListFragment.viewAroundBody(this.state[0] as MyTeamListFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
