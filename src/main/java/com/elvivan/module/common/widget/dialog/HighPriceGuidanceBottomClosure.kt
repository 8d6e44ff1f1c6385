/*
 * AspectJ around-closure whose run casts its state entries to the popup, the clicked View and the
 * JoinPoint, then calls HighPriceGuidanceBottomXPopup.handleClick and always returns null.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HighPriceGuidanceBottomClosure(args: Array<Any?>): AroundClosure(args) {
	override fun run(args: Array<Any?>): Any? = state.let {
		val p0     = it[0]
		val p1     = it[1]
		val p2     = it[2] as JoinPoint
		HighPriceGuidanceBottomXPopup.handleClick(
			p0 as HighPriceGuidanceBottomXPopup,
			p1 as View,
			p2
		)
		null
	}
}
