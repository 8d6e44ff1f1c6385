/*
 * Standalone helpers: two greeting printers, several methods that each return a new Date for now,
 * three methods that always throw a wrapped RuntimeException, a clock-direction check, and empty
 * ten-step loops. No fields are kept, so each method can be called alone.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import java.util.Date;

public class StampDemoHelper {

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call, so callers get separate objects and changing one does not
     * affect another.
     */
    Date fetchStamp() {
        return new Date();
    }

    /**
     * Always ends by throwing; the caught Exception becomes the cause, so stack traces show both
     * exceptions.
     */
    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void spinQuietly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeStamp() {
        return new Date();
    }

    /**
     * Compares later clock reads against mark; the first branch needs the clock to be set back
     * between reads.
     */
    void checkClockState() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date peekStamp() {
        return new Date();
    }

    void countStamps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateStamp() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with nothing in the body.
     */
    void repeatTask() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
