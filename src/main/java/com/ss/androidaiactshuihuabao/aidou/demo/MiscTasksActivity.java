/*
 * Declares an Android screen whose only lifecycle work is onCreate, which inflates a fixed layout
 * resource. Alongside it sit standalone helpers: static Hello printers, methods that always throw
 * a wrapped RuntimeException, clock comparisons, fresh Date getters and empty loops. None of the
 * helpers is called from onCreate or touches activity state, so they can be changed without
 * affecting the screen.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import android.app.Activity;
import android.os.Bundle;

import com.ss.androidaiactshuihuabao.aidou.R;

import java.util.Date;

public class MiscTasksActivity extends Activity {
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date per call set to the current time; getCurrentDateTwo and
     * getCurrentDateThree behave the same.
     */
    Date getCurrentDateOne() {
        return new Date();
    }
    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The second and third comparisons each read the clock again, so equality is tested against a
     * later reading than the one that failed the less-than test.
     */
    void checkClockOne() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateTwo() {
        return new Date();
    }
    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called by the framework when the activity is created; savedInstanceState is null on a first
     * launch and non-null when earlier state is being restored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws SuperNotCalledException when
        // an Activity subclass skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the window content, so views from it can be looked up
        // only after this line.
        setContentView(R.layout.aipaintbao_com_ss_androidaiactshuihuabao_aidou_zthifg6_activity_zehsxd3);
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getCurrentDateThree() {
        return new Date();
    }
    /**
     * Ten empty iterations with no side effect; spinLoopTwo through spinLoopFour are the same.
     */
    void spinLoopOne() {
        for(int i = 0; i < 10; i++) { }
    }
    void spinLoopTwo() {
        for(int i = 0; i < 10; i++) { }
    }
    void spinLoopThree() {
        for(int i = 0; i < 10; i++) { }
    }
    void spinLoopFour() {
        for(int i = 0; i < 10; i++) { }
    }
}
