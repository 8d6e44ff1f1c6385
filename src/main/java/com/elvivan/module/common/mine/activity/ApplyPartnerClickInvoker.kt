package com.elvivan.module.common.mine.activity

import org.aspectj.lang.JoinPoint

// Forwards the woven advice call to the original method body using the captured state
class ApplyPartnerClickInvoker : org.aspectj.runtime.internal.AroundClosure {
    constructor(acc: Array<Any?>) : super(acc) {}

    override fun run(args: Array<Any?>): Any? {
        ApplyPartnerActivity.submitForm(state[0] as ApplyPartnerActivity, state[1] as android.view.View, state[2] as JoinPoint)
        return null
    }
}
