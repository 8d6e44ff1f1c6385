/*
 * Around-closure for the permission aspect. Its state holds the activity, the boxed isShare flag,
 * the bean and the join point, in that order. run unboxes and forwards them to downloadSourceBody
 * and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuadraticResultClosure extends AroundClosure {

    public QuadraticResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        QuadraticResultActivity.downloadSourceBody((QuadraticResultActivity)closureState[0], Conversions.booleanValue(closureState[1]), (QuadraticListBean)closureState[2], (JoinPoint)closureState[3]);
        return null;
    }
}
