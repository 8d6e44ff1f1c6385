/*
 * Continues into QuadraticImmersiveActivity.invokeAction when the around-advice proceeds; the
 * state array must hold the activity then the join point, and run always returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuadraticImmersiveInvokeClosure extends AroundClosure {

    public QuadraticImmersiveInvokeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        QuadraticImmersiveActivity.invokeAction((QuadraticImmersiveActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
