/*
 * Holds an around-advice state array. run ignores its args and calls
 * MyTeamListFragment.handleClick with the fragment, view and join point stored at indexes 0, 1 and
 * 2.
 */
package com.elvivan.module.common.mine.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OnClickJoinPointClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val values = state
        MyTeamListFragment.handleClick(
            values[0] as MyTeamListFragment,
            values[1] as View,
            values[2] as JoinPoint
        )
        return null
    }
}
