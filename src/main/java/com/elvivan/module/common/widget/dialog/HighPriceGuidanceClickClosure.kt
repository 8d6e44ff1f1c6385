/*
 * Unpacks three captured values from the closure state and forwards them to the popup's static
 * onClickAroundBody, always returning null.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the original click body of the popup
open class HighPriceGuidanceClickClosure(secrets: Array<Any?>) :
    AroundClosure(secrets) {

    override fun run(objects: Array<Any?>?): Any? {
        val state = this.state
        // Slots are positional: 0 holds the popup, 1 the view and 2 the join point; any other
        // order makes these casts throw ClassCastException.
        val popup = state[0] as HighPriceGuidanceCenterXPopup
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        HighPriceGuidanceCenterXPopup.onClickAroundBody(popup, view, joinPoint)
        return null
    }
}
