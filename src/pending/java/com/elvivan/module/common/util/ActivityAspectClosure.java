/*
 * AspectJ around-closure that forwards its stored activity, callback and join point to
 * PageUtils.runForActivity.
 */
package com.elvivan.module.common.util;

import android.app.Activity;

    public class ActivityAspectClosure extends org.aspectj.runtime.internal.AroundClosure {
        public ActivityAspectClosure(Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) {
            // Reads the state stored by the constructor, not run's args. Slots 0 to 2 must hold
            // those three types.
            Object[] state = this.state;
            // 调用被拦截的原方法体
            PageUtils.runForActivity(
                    (Activity) state[0],
                    (PageUtils.Callback) state[1],
                    (org.aspectj.lang.JoinPoint) state[2]
            );
            return null;
        }
    }
