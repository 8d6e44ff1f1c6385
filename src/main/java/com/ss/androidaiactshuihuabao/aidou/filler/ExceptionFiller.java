/*
 * Standalone helpers with no shared state: greeting printers, clock comparisons that print a
 * message, current-date getters, and several methods that always end by throwing a
 * RuntimeException wrapping a checked exception.
 */
package com.ss.androidaiactshuihuabao.aidou.filler;

import java.util.Date;

public class ExceptionFiller {




    /**
     * Prints one fixed line, and args has no effect.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }




    /**
     * x is read once, and each later comparison takes a fresh reading. The equal message prints
     * when the third reading matches x within the same millisecond, and the first message prints
     * only if the system clock has been set back.
     */
    void checkClockOne() {

        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct Date for the current time.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * Never returns normally: the inner Exception is caught right away and becomes the cause of a
     * RuntimeException, so callers must catch RuntimeException, not Exception, to handle it
     * specifically.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateTwo() {
        return new Date();
    }

    /**
     * Prints exactly one of three lines, chosen by comparing x with later readings.
     */
    void checkClockTwo() {

        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {

        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same always-throwing wrapping as throwWrappedOne; getCause() returns an Exception with the
     * message "Failed".
     */
    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each invocation builds a new cause and wrapper, so no exception object is shared between
     * calls.
     */
    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        return new Date();
    }
    Date currentDateFour() {
        return new Date();
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
