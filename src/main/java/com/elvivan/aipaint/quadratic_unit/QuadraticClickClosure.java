/*
 * Holds the fragment, view and join point in its state; when the aspect proceeds, it calls
 * QuadraticFragment.onUserNameClick with them and ignores run's args.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuadraticClickClosure extends AroundClosure {

    public QuadraticClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuadraticFragment.onUserNameClick((QuadraticFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
