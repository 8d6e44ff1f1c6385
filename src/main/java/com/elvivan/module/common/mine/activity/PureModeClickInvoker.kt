package com.elvivan.module.common.mine.activity

import org.aspectj.lang.JoinPoint

// Forwards the woven advice call to the original method body using the captured state
class PureModeClickInvoker : org.aspectj.runtime.internal.AroundClosure {
    constructor(acc: Array<Any?>) : super(acc) {}

    override fun run(args: Array<Any?>): Any? {
        PureModeActivity.onClickBody(state[0] as PureModeActivity, state[1] as android.view.View, state[2] as JoinPoint)
        return null
    }
}
