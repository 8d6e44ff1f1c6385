/*
 * AspectJ around-closure whose run reads its state as the popup, a boxed flag and the JoinPoint.
 * It unboxes the flag with Conversions.booleanValue, passes all three to
 * LoginUserAgreementXPopup.handleAgreementClick and always returns null.
 */
package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class LoginUserAgreementClosure(args: Array<Any?>): AroundClosure(args) {
	override fun run(args: Array<Any?>): Any? = state.let {
		val p0     = it[0]
		val p1     = it[1]
		val p2     = it[2] as JoinPoint
		LoginUserAgreementXPopup.handleAgreementClick(
			p0 as LoginUserAgreementXPopup,
			Conversions.booleanValue(p1),
			p2
		)
		null
	}
}
