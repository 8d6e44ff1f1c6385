/*
 * Standalone helpers with no shared state: methods that return a fresh Date for the current time,
 * methods that compare repeated clock readings and print the outcome, an empty counting loop, and
 * static methods that print a fixed greeting.
 */
package com.ss.androidaiactshuihuabao.aidou.filler;

import java.util.Date;

public class DateFiller {

    /**
     * Each call creates a new Date at the moment of the call, so two results are separate objects
     * even within the same millisecond.
     */
    Date currentDateOne() {
        return new Date();
    }

    void checkClockOne() {

        long x = System.currentTimeMillis();

        // The clock is read again for each comparison, so the equality branch compares a third
        // reading with x. currentTimeMillis follows the system clock and moves backwards only if
        // that clock is set back, which is when the first message prints.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateTwo() {
        return new Date();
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

    void spinLoop() {

        // Counts i from 0 to 9 with an empty body and changes no state.
        for(int i=0;i<10;++i){}

        return;

    }

    Date currentDateThree() {
        return new Date();
    }
    Date currentDateFour() {
        return new Date();
    }
    Date currentDateFive() {
        return new Date();
    }
    Date currentDateSix() {
        return new Date();
    }


    /**
     * Prints the same line whatever args holds, including null.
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


    public static void printHelloSix(String[] args) {

        System.out.println("Hello");
    }
}
