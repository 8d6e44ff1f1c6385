/*
 * Standalone helpers with no shared state: methods that always throw a wrapped exception, greeting
 * printers, a current-date getter, clock comparisons that print a message, and empty ten-step
 * loops.
 */
package com.ss.androidaiactshuihuabao.aidou.filler;

import java.util.Date;

public class MixedFiller {


    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed"; no code after a call to it runs.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints one fixed line, and args is not consulted.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * Takes a baseline reading and then compares fresh readings against it. Within one millisecond
     * the equality branch prints, and if the system clock is set back between reads, the first
     * branch prints.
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
     * Same behaviour as throwWrappedOne: the wrapper's message is the cause's toString, since
     * RuntimeException(Throwable) derives it.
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
    public static void printHelloThree(String[] args) {

        System.out.println("Hello");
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
     * Runs ten empty iterations and returns with no state changed.
     */
    void spinLoopOne() {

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
    void spinLoopFour() {

        for(int i=0;i<10;++i){}

        return;

    }
    void spinLoopFive() {

        for(int i=0;i<10;++i){}

        return;

    }

}
