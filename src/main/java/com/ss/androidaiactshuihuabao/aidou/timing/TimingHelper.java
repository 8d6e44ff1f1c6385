/*
 * A stateless set of helpers with no fields, so call order never matters. Three throw a
 * RuntimeException wrapping a checked Exception, four print how fresh clock readings compare with
 * a first one, five static methods print a greeting whatever their arguments, two return a new
 * Date, and one runs an empty ten-step loop.
 */
package com.ss.androidaiactshuihuabao.aidou.timing;

import java.util.Date;

public class TimingHelper {

    /**
     * Every call ends by throwing; the checked Exception is kept as the cause, so a handler can
     * read its "Failed" message.
     */
    void throwFirstFailure() {
        Exception one = new Exception("Failed");
        throw new RuntimeException(one);
    }

    /**
     * Example: if the next reading is greater than start, the first test fails and the second
     * reads the clock again, usually falling to the last branch.
     */
    void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRepeat() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeepFailure() {
        Exception problem = new Exception("Failed");
        throw new RuntimeException(problem);
    }

    void throwSecondFailure() {
        Exception two = new Exception("Failed");
        throw new RuntimeException(two);
    }

    void checkClockDrift() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, so an empty or null array still prints once.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh mutable Date each call, so changing one never affects another.
     */
    Date createStamp() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date timestampNow() {
        return new Date();
    }
}
