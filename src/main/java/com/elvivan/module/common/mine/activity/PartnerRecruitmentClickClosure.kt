/*
 * AspectJ around-closure that, when run, passes its saved click state to
 * PartnerRecruitmentActivity.onRecruitmentClick and returns null.
 */
package com.elvivan.module.common.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * The state array needs the activity, the view and the join point at indexes 0, 1 and 2, or the
 * casts throw.
 */
class PartnerRecruitmentClickClosure(objArray: Array<Any?>?) : AroundClosure(objArray) {
    @Throws(java.lang.NoSuchMethodException::class)
    override fun run(objArray: Array<Any>): Any? {
        // 参数取自闭包保存的 state，而不是传入的 objArray
        PartnerRecruitmentActivity.onRecruitmentClick(
            state[0] as PartnerRecruitmentActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
