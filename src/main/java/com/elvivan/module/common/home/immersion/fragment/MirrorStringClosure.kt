/*
 * Lets around advice proceed into ImmMirrorFragment.handleWallpaperSet with the string and join
 * point captured in state.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MirrorStringClosure(any: Array<Any>) : AroundClosure(any) {

    override fun run(os: Array<out Any>): Any? {
        // The state order must stay fragment, string, join point, to match these casts.
        ImmMirrorFragment.handleWallpaperSet(
            state[0] as ImmMirrorFragment,
            state[1] as String,
            state[2] as JoinPoint
        )
        return null
    }
}
