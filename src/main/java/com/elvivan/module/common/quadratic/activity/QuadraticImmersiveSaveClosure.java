/*
 * Resumes QuadraticImmersiveActivity.saveToFile for the around-advice, unpacking state in fixed
 * order: activity, QuadraticListBean, target File, join point. The args passed to run are ignored
 * and null is returned.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuadraticImmersiveSaveClosure extends AroundClosure {

    public QuadraticImmersiveSaveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        QuadraticImmersiveActivity.saveToFile((QuadraticImmersiveActivity)closureState[0], (QuadraticListBean)closureState[1], (File)closureState[2], (JoinPoint)closureState[3]);
        return null;
    }
}
