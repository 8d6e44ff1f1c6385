/*
 * An Android activity that shows a fixed layout when created and does nothing else. onCreate calls
 * none of the other methods. They print a fixed greeting, report whether the wall clock moved
 * between reads, return the current time as a Date, always throw a wrapped exception, or run
 * ten-step loops with empty bodies.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import android.app.Activity;
import android.os.Bundle;

import com.ss.androidaiactshuihuabao.aidou.R;

import java.util.Date;

public class BlankPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, and the framework throws if onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aipaintbao_com_ss_androidaiactshuihuabao_aidou_dlzckg6_activity_asxcxb1);
    }

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock read and then compares fresh reads against it. The first branch is reached
     * only if the wall clock was set back. The equality test makes a third read, so reads of 1000,
     * 1001 and 1001 fall through to the last branch.
     */
    void checkClockStatus() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is rethrown inside a RuntimeException, so no throws
     * clause is needed and "Failed" stays reachable through getCause().
     */
    void failOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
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
     * The body is empty, so i goes from 0 to 9 with no other effect.
     */
    void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopDemo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countDownLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateOver() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
