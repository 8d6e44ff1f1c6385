/*
 * Lets AspectJ around advice run MainActivity's click body later: the constructor stores the
 * activity, View and JoinPoint, and run() replays them.
 */
package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityAroundClosure extends AroundClosure {

    public MainActivityAroundClosure(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // Reads the stored state, not run's args, so the array must hold activity, View and
        // JoinPoint at indices 0 to 2.
        java.lang.Object[] state = this.state;
        MainActivity.clickAroundBody((MainActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
