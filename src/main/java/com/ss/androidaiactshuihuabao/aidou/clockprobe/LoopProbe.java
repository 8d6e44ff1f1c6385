/*
 * Groups self-contained probe methods that share no state: clock checks print one of three
 * messages by comparing millisecond readings, four static greeting methods print "Hello" and
 * ignore their argument, Date factories capture the call time, and counting loops spin ten times
 * with no result.
 */
package com.ss.androidaiactshuihuabao.aidou.clockprobe;

import java.util.Date;

public class LoopProbe {

    void checkClockOrderL() {
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later
        // reading below start is possible, and that is what selects the first message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second reading equals start and the third, taken in this
            // condition, also equals it, as when both land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksG() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderJ() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderK() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksI() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and public, so it can be called without an instance; the names array is never read,
     * so null is accepted.
     */
    public static void sayHelloEleven(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] names) {
        System.out.println("Hello");
    }

    void idleTenRoundsSeven() {
        // Counts i from 0 while i < 10: the body runs ten times and i ends at 10, and nothing
        // outside the method changes.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date currentDateStampC() {
        // Returns a new Date on each call, set to the current time in milliseconds.
        return new Date();
    }

    void idleTenRoundsEight() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date currentDateStampD() {
        return new Date();
    }

    void idleTenRoundsNine() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
