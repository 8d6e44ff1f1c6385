/*
 * Around-advice closure that ignores the args passed to run(). It takes the activity, a String and
 * the JoinPoint from its stored state array, calls QuadraticImmersiveActivity.aroundBody with them
 * and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

/**
 * AspectJ 环绕通知的闭包，转调 QuadraticImmersiveActivity 被织入的原方法体。
 */
public class QuadraticImmersiveActivityClosure extends org.aspectj.runtime.internal.AroundClosure {
    public QuadraticImmersiveActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuadraticImmersiveActivity.aroundBody((QuadraticImmersiveActivity) state[0], (String) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
