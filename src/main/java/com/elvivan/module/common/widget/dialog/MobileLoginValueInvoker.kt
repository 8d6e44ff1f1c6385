/*
 * An AspectJ around-closure that unboxes state[1] to an int with Conversions.intValue. It then
 * calls MobileLoginXPopup.launchAgreement with the popup and the JoinPoint and returns null.
 */
package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MobileLoginValueInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MobileLoginXPopup.launchAgreement(state[0] as MobileLoginXPopup, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
