/*
 * Holds independent helpers that share no state: greeting printers, several methods that each
 * return a new Date for the current instant, clock-direction checks that print one of three
 * messages, and methods that always throw an unchecked wrapper.
 */
package com.ss.androidaiactshuihuabao.aidou.demo;

import java.util.Date;

public class DateDemoHelper {

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current time, so two calls give separate objects whose
     * values can differ by the milliseconds elapsed between them.
     */
    Date buildDate() {
        return new Date();
    }

    Date buildTimestamp() {
        return new Date();
    }

    Date readCurrentDate() {
        return new Date();
    }

    /**
     * Each comparison reads the clock again. With start at 500, a second read of 500 skips the
     * first branch, and a third read of 501 skips the equality branch, so the forward message
     * prints.
     */
    void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        return new Date();
    }

    void repeatLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The catch turns the checked exception into an unchecked one, so this method always ends by
     * throwing a RuntimeException whose cause carries the "Failed" message.
     */
    void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    void logClockDrift() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lookupStamp() {
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date lookupDate() {
        return new Date();
    }

    /**
     * The less-than branch runs only if the system clock is adjusted backwards between the two
     * reads.
     */
    void compareClockTicks() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
