/*
 * Lets around advice proceed into ImmMagicTxtFragment.shareDownload with the fragment, string and
 * join point held in state.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MagicTxtStringClosure(any: Array<Any>) : AroundClosure(any) {

    override fun run(os: Array<out Any>): Any? {
        // The run argument is unused, so only the captured state decides what is shared.
        ImmMagicTxtFragment.shareDownload(
            state[0] as ImmMagicTxtFragment,
            state[1] as String,
            state[2] as JoinPoint
        )
        return null
    }
}
