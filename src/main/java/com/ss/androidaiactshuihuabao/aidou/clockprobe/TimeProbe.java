/*
 * Collects independent probe methods with no shared state: clock checks compare successive
 * millisecond readings and print a message, failure wrappers always throw an unchecked exception
 * wrapping a checked one, and the rest print "Hello", return new Date objects or count to ten.
 */
package com.ss.androidaiactshuihuabao.aidou.clockprobe;

import java.util.Date;

public class TimeProbe {

    void checkClockOrder() {
        // Later readings come from fresh calls, so the branches compare different samples against
        // start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        // Caught right away by the following catch, which rethrows it wrapped, so the method
        // always throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOne(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] names) {
        System.out.println("Hello");
    }

    Date currentDateStamp() {
        return new Date();
    }

    Date newDateStamp() {
        return new Date();
    }

    void idleTenRoundsOne() {
        // Loops ten times and ends with i at 10, with no other effect.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date newDateStampA() {
        return new Date();
    }

    void idleTenRoundsTwo() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleTenRoundsThree() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date nowDateStamp() {
        // Returns a new Date for the moment of the call.
        return new Date();
    }

    void idleTenRoundsFour() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
