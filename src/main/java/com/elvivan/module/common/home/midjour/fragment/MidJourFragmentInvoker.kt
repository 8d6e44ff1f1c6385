/*
 * Packs a MidJourFragment call into an AspectJ around-closure, so that run replays it through
 * invokeOriginal with the fragment, String and JoinPoint held in state.
 */
package com.elvivan.module.common.home.midjour.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MidJourFragmentInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any>): Any? {
		// state must hold exactly this order (fragment, String, JoinPoint), or the casts throw
		// ClassCastException; the args passed to run are ignored.
		MidJourFragment.invokeOriginal(state[0] as MidJourFragment, state[1] as String, state[2] as JoinPoint)
		return null
	}
}
