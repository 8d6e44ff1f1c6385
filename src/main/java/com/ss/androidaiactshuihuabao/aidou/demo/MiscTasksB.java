/*
 * Collects unrelated helpers with no fields and no calls between them: two static printers of
 * Hello, four getters that return a new Date, three clock checks that print which of three
 * orderings successive currentTimeMillis readings fell into, three methods that throw a
 * RuntimeException wrapping a checked Exception, and three empty ten-step loops. Any of them can
 * be called in any order.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import java.util.Date;

public class MiscTasksB{

    /**
     * Ignores args and prints Hello on its own line to standard output.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateOne() {
        return new Date();
    }

    Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * t holds the first reading and each later test reads the clock anew: if the clock was set
     * back the first branch runs, if the less-than test fails and the next read still equals t the
     * second runs, otherwise the third.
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

    Date getCurrentDateThree() {
        return new Date();
    }

    /**
     * Cannot complete normally; the caught Exception becomes the cause of the thrown
     * RuntimeException, so getCause().getMessage() yields Failed.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date is mutable, so returning a new instance each call means a caller changing it does not
     * affect other callers.
     */
    Date getCurrentDateFour() {
        return new Date();
    }

    void checkClockTwo() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop variable stays local and the body is empty, so the call has no observable effect.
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
}
