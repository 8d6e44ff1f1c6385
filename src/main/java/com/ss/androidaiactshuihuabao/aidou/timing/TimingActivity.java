/*
 * An Android activity that shows one fixed layout when it is created; it keeps no fields, so its
 * other helpers share no state and can run in any order. Four of them throw a RuntimeException
 * around a checked Exception, two print how the wall clock compares across readings, six return a
 * new Date, two run an empty ten-step loop, and a static one prints a greeting.
 */
package com.ss.androidaiactshuihuabao.aidou.timing;

import android.app.Activity;
import android.os.Bundle;

import com.ss.androidaiactshuihuabao.aidou.R;

import java.util.Date;

public class TimingActivity extends Activity {

    /**
     * Wrapping the checked Exception lets this method throw without a throws clause, and the
     * "Failed" cause stays reachable through getCause().
     */
    void throwRuntimeFailure() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    /**
     * Each branch test reads the clock anew, so the comparisons may see different values; a later
     * reading in the same millisecond prints the "stood still" line.
     */
    void reportClockSkew() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate runs first, as Activity requires, then the layout becomes the window content.
     */
    @Override protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.aipaintbao_com_ss_androidaiactshuihuabao_aidou_wyycug6_activity_yikfea0);
    }

    void throwWrappedFailure() {
        Exception originalError = new Exception("Failed");
        throw new RuntimeException(originalError);
    }

    void throwSpareFailure() {
        Exception spareEx = new Exception("Failed");
        throw new RuntimeException(spareEx);
    }

    void throwCheckedFailure() {
        Exception problem = new Exception("Failed");
        throw new RuntimeException(problem);
    }

    void compareClockTicks() {
        long tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so null still prints.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate mutable Date holding the time at construction.
     */
    Date createDate() {
        return new Date();
    }

    Date makeTimestamp() {
        return new Date();
    }

    Date makeDateValue() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }
}
