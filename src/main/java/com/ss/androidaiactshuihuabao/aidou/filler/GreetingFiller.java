/*
 * Standalone helpers with no shared state: methods that always throw a wrapped checked exception,
 * static greeting printers, and empty counting loops.
 */
package com.ss.androidaiactshuihuabao.aidou.filler;

public class GreetingFiller {


    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed", so callers
     * never reach a normal return.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same line on every call, whatever args holds.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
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
    public static void printHelloFour(String[] args) {

        System.out.println("Hello");
    }


    /**
     * Loops ten times over an empty body, then returns with no effect on any state.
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


    public static void printHelloFive(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloSix(String[] args) {

        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloEight(String[] args) {

        System.out.println("Hello");
    }

}
