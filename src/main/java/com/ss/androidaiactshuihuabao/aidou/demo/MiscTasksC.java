/*
 * Holds self-contained routines with no shared state and no required call order: static Hello
 * printers, three clock-ordering checks that print one of three fixed messages, five methods that
 * always throw a RuntimeException wrapping a checked Exception, two Date factories and three empty
 * loops. Each method finishes on its own, either by printing, by returning a value or by throwing.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import java.util.Date;

public class MiscTasksC{

    /**
     * args is not read; the method only prints Hello followed by a line separator.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock reads happen: t, the value in the less-than test, and, if that test fails,
     * another for the equality test.
     */
    void checkClockOne() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached only when the less-than test failed and the following reading equals t; for
            // example t = 500, then 500, then 500 again.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
     * Throws unconditionally: the try block always raises the checked Exception and the catch
     * wraps it, so no caller gets a normal return from any throwWrapped method here.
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

    /**
     * Returns a Date built now, so its getTime() gives the epoch milliseconds at the moment of the
     * call.
     */
    Date getCurrentDateOne() {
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

    Date getCurrentDateTwo() {
        return new Date();
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i through 0 to 9 and discards it; nothing is returned or stored.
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
