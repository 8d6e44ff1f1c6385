/*
 * Holds standalone probe methods with no fields and no calls between them, so they can run in any
 * order on any instance: clock checks take a millisecond reading and print whether later readings
 * went back, matched or moved on; failure methods wrap a checked Exception in a RuntimeException;
 * and the rest print a greeting, return Date objects or run ten-step counting loops.
 */
package com.ss.androidaiactshuihuabao.aidou.clockprobe;

import java.util.Date;

public class ClockOrderProbe {

    /**
     * Always ends by throwing: the Exception raised in the try is caught at once and rethrown as
     * an unchecked RuntimeException with it as the cause, so no throws clause is needed.
     */
    void rethrowAsRuntimeB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderB() {
        // Each test makes a fresh currentTimeMillis call, so the equality check uses a third
        // reading: with start 1000, a second read of 1000 skips the first branch, and a third read
        // of 1001 then prints the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one "Hello" line whatever names holds, even null, since the array is never read.
     */
    public static void sayHelloFour(String[] names) {
        System.out.println("Hello");
    }

    Date currentDateStampB() {
        return new Date();
    }

    void idleTenRoundsFive() {
        // Runs the body ten times, leaving i at 10; nothing is returned or kept.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleTenRoundsSix() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date newDateStampB() {
        return new Date();
    }

    Date freshDateStampB() {
        return new Date();
    }
}
