/*
 * Lets AspectJ advice call VIPCenterUpgradeHelper.upgradeAroundBody with the helper, an int, the
 * upgrade details bean and the join point from state[0..3], then returns null.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VIPCenterUpgradeAdviceInvoker(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        // state[1] holds a boxed number, which Conversions.intValue turns into the int argument.
        VIPCenterFirstActivity.VIPCenterUpgradeHelper.upgradeAroundBody(this.state[0] as VIPCenterFirstActivity.VIPCenterUpgradeHelper, Conversions.intValue(this.state[1]), this.state[2] as MemberUpgradeDetailsBean, this.state[3] as JoinPoint)
        return null
    }
}
