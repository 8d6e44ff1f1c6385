/*
 * A field-free group of helpers with no shared state between methods. Four wrap a checked
 * Exception in a RuntimeException and throw it, four take one wall-clock reading and print whether
 * later readings are smaller, equal or larger, three static methods print a greeting, two return a
 * new Date, and two run an empty ten-step loop.
 */
package com.ss.androidaiactshuihuabao.aidou.timing;

import java.util.Date;

public class TimeProbe {

    /**
     * Never returns normally; the RuntimeException carries the checked Exception as its cause, so
     * no throws clause is needed.
     */
    void throwPrimaryFailure() {
        Exception ex = new Exception("Failed");
        throw new RuntimeException(ex);
    }

    void throwBackupFailure() {
        Exception fallback = new Exception("Failed");
        throw new RuntimeException(fallback);
    }

    /**
     * Example: before is 1000 and the next read is 1000, so the second test runs; it reads again,
     * and only if that is still 1000 does "stood still" print.
     */
    void checkClockFreeze() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTertiaryFailure() {
        Exception tertiary = new Exception("Failed");
        throw new RuntimeException(tertiary);
    }

    void checkClockSkew() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        long beginTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuaternaryFailure() {
        Exception quaternary = new Exception("Failed");
        throw new RuntimeException(quaternary);
    }

    /**
     * The args parameter is never read, so any array, even null, leads to one line of output.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body; no value or state changes.
     */
    void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date from the current millisecond time.
     */
    Date makeDateStamp() {
        return new Date();
    }

    Date dateNow() {
        return new Date();
    }

    void waitLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
