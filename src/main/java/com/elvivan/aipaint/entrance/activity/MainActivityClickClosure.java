package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityClickClosure extends AroundClosure {
    public MainActivityClickClosure(Object[] args) {
        super(args);
    }

    // Runs the original click body with the captured activity, view and join point.
    @Override
    public Object run(Object[] args) {
        // Index order is fixed: activity, then view, then join point; the constructor's argument
        // array must match.
        Object[] state = this.state;
        // The around advice gets null back because the click body returns nothing.
        MainActivity.onClickAroundBody((MainActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
