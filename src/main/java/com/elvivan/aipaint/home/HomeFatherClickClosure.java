/*
 * Holds the fragment, view and join point of an intercepted click for AspectJ around advice. run
 * ignores its argument, passes those three state values to HomeFatherFragment.onClickAdvice and
 * returns null.
 */
package com.elvivan.aipaint.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFatherClickClosure extends AroundClosure {

	public HomeFatherClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		HomeFatherFragment.onClickAdvice((HomeFatherFragment) state[0],(View) state[1],(JoinPoint) state[2]);
		return null;
	}

}
