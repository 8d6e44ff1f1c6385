/*
 * Lets around advice proceed into ImmMagicTxtFragment.onMagicTxtClick, replaying the clicked View
 * stored in state.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MagicTxtViewClosure(any: Array<Any>) : AroundClosure(any) {
    @Throws(NoSuchMethodException::class)
    override fun run(os: Array<out Any>): Any? {
        // The state order must stay fragment, View, join point, because each slot is cast to a
        // fixed type.
        ImmMagicTxtFragment.onMagicTxtClick(
            state[0] as ImmMagicTxtFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
