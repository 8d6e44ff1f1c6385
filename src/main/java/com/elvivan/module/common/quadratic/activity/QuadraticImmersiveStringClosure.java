/*
 * Forwards to QuadraticImmersiveActivity.invokeWithText when the advice proceeds; state holds the
 * activity, the String argument and the join point in that order, and run returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuadraticImmersiveStringClosure extends AroundClosure {

    public QuadraticImmersiveStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        QuadraticImmersiveActivity.invokeWithText((QuadraticImmersiveActivity)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
