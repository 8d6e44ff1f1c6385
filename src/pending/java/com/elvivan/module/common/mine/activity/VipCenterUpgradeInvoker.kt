package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

// Forwards the woven advice call to the original method body using the captured state
class VipCenterUpgradeInvoker : org.aspectj.runtime.internal.AroundClosure {
    constructor(acc: Array<Any?>) : super(acc) {}

    override fun run(args: Array<Any?>): Any? {
        VIPCenterFirstActivity.UpgradeClickListener.handleUpgradeClick(state[0] as VIPCenterFirstActivity.UpgradeClickListener, Conversions.intValue(state[1]), state[2] as MemberUpgradeDetailsBean, state[3] as JoinPoint)
        return null
    }
}
