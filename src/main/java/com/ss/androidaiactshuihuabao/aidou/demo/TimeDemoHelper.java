/*
 * Independent helpers sharing no state: a greeting printer, methods that each return a new Date
 * for the current time, two clock checks that print whether time moved forward, four methods that
 * always throw a RuntimeException around a checked one, and four empty ten-step loops.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import java.util.Date;

public class TimeDemoHelper {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date for the instant of the call; successive calls can give later values.
     */
    Date readDate() {
        return new Date();
    }

    Date fetchNowDate() {
        return new Date();
    }

    /**
     * With ts at 2000, a second read of 2000 skips the first branch, and a third read of 2001
     * skips the equality branch, so "Ok, time still moving forward" prints.
     */
    void checkTimeOrder() {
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
     * Wrapping lets this method throw without declaring throws Exception, and getCause() still
     * returns the "Failed" exception.
     */
    void failWithRuntimeWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void logClockStatus() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    /**
     * The counter stops after i reaches 9, and the empty body leaves no result.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
