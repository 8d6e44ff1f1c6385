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
    public QuadraticResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] ajcArgs) {
        Object[] ajcFields = this.state;
        QuadraticResultActivity.downloadSourceBody((QuadraticResultActivity) ajcFields[0], Conversions.booleanValue(ajcFields[1]), (QuadraticListBean) ajcFields[2], (JoinPoint) ajcFields[3]);
        return null;
    }
}
