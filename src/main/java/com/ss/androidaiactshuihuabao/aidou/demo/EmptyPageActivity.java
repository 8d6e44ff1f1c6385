/*
 * An Android activity that sets a fixed layout in onCreate. Its other methods are independent and
 * are not called by onCreate: static greeting printers, a current-Date getter, six identical clock
 * checks that print which way time moved, and three methods that always throw. No fields are kept,
 * so the methods can be called in any order.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import android.app.Activity;
import android.os.Bundle;

import com.ss.androidaiactshuihuabao.aidou.R;

import java.util.Date;

public class EmptyPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call before the activity finishes creation; leaving it
        // out makes Android throw.
        super.onCreate(savedInstanceState);
        // The content view is set once here; recreation, such as after rotation, runs onCreate
        // again and sets it anew.
        setContentView(R.layout.aipaintbao_com_ss_androidaiactshuihuabao_aidou_dlzckg6_activity_biacsa0);
    }

    public static void greetUserOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read once, but every branch test calls currentTimeMillis again. So "Time
     * stood still!" prints only when the third read still equals the first, which is likely
     * because the reads are milliseconds apart.
     */
    void checkClockSkew() {
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, holding the time of construction.
     */
    Date currentDate() {
        return new Date();
    }

    public static void greetUserThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way test as checkClockSkew, with the same extra reads of the clock in each
     * condition.
     */
    void reportClockState() {
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeValues() {
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUserFive(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers catch the
     * wrapper and read the original through getCause().
     */
    void throwErrorWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Despite its name, it throws a plain RuntimeException wrapping the "Failed" exception, not an
     * IllegalArgumentException or IllegalStateException.
     */
    void rethrowIllegal() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }
}
