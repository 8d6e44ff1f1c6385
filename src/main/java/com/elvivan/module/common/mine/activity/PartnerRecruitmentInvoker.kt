package com.elvivan.module.common.mine.activity

import org.aspectj.lang.JoinPoint

// Forwards the woven advice call to the original method body using the captured state
class PartnerRecruitmentInvoker : org.aspectj.runtime.internal.AroundClosure {
    constructor(acc: Array<Any?>) : super(acc) {}

    override fun run(args: Array<Any?>): Any? {
        PartnerRecruitmentActivity.onTextActionBody(state[0] as PartnerRecruitmentActivity, state[1] as kotlin.String, state[2] as JoinPoint)
        return null
    }
}
