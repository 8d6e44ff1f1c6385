/*
 * Standalone helpers with no shared state: static greeting printers, methods that compare
 * successive clock readings and print one of three messages, methods returning the current Date, a
 * method that always throws a wrapped exception, and empty counting loops.
 */
package com.ss.androidaiactshuihuabao.aidou.filler;

import java.util.Date;

public class ClockFiller {


    /**
     * Output does not depend on args, so a null array is fine.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }



    public static void printHelloThree(String[] args) {

        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloFive(String[] args) {

        System.out.println("Hello");
    }


    /**
     * Up to three clock reads happen here: x, one for the less-than test, and one for the equality
     * test only if the first test fails. Because the resolution is milliseconds, readings taken
     * close together are often equal.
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
     * Same comparison as checkClockOne; each call prints exactly one of the three lines.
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

    /**
     * Returns a new Date holding the current wall-clock time.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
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
    void checkClockFour() {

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
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers see an unchecked exception whose
     * getCause() carries the message "Failed".
     */
    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopOne() {

        // Ten empty iterations with no side effects before returning.
        for(int i=0;i<10;++i){}

        return;

    }
    void spinLoopTwo() {

        for(int i=0;i<10;++i){}

        return;

    }
    void spinLoopThree() {

        for(int i=0;i<10;++i){}

        return;

    }
}
