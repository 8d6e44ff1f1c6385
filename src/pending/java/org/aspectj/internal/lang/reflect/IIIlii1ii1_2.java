/*
 * Wraps one name string given at construction and returns it from both illll() and toString().
 */
package org.aspectj.internal.lang.reflect;

import iI1il.l11l111il_2;

public class IIIlii1ii1_2 implements l11l111il_2 {
    private String illll;

    public IIIlii1ii1_2(String name) {
        this.illll = name;
    }

    @Override
    public String illll() {
        return illll;
    }

    @Override
    public String toString() {
        return illll();
    }

}
