/*
 * Standalone helpers with no shared state: greeting printers, clock comparisons that print one of
 * three messages, always-throwing wrapped-exception methods, a current-date getter, and empty
 * ten-step loops.
 */
package com.ss.androidaiactshuihuabao.aidou.filler;

import java.util.Date;

public class LoopFiller {

    /**
     * Output is the same fixed line for any args, including null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Compares a baseline time with later readings. Each extra call to currentTimeMillis can fall
     * in a later millisecond, so which message prints depends on timing.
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
     * Never returns: the checked Exception is caught and rethrown as the cause of a
     * RuntimeException.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten empty iterations and then a return; nothing is computed or stored.
     */
    void spinLoopOne() {

        for(int i=0;i<10;++i){}

        return;

    }
    void spinLoopTwo() {

        for(int i=0;i<10;++i){}

        return;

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

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date for the current time on every call.
     */
    Date currentDateOne() {
        return new Date();
    }


    public static void printHelloThree(String[] args) {

        System.out.println("Hello");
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

    void spinLoopSix() {

        for(int i=0;i<10;++i){}

        return;

    }void spinLoopSeven() {

        for(int i=0;i<10;++i){}

        return;

    }
}
