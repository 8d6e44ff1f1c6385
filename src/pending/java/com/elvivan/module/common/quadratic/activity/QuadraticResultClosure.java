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
        QuadraticResultActivity.handleResult((QuadraticResultActivity)closureState[0], Conversions.booleanValue(closureState[1]), (QuadraticListBean)closureState[2], (JoinPoint)closureState[3]);
        return null;
    }
}
