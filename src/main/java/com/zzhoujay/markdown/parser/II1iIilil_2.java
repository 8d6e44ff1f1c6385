/*
 * Defines thirty-one public int constants with the distinct consecutive values 0 through 30, one
 * per field, and holds no methods or mutable state.
 */
package com.zzhoujay.markdown.parser;

/**
 * Being static final primitives with constant initializers, these are compile-time constants that
 * Java copies into every class using them, so changing a value here requires recompiling those
 * users.
 */
public class II1iIilil_2 {
    /**
     * Values start at 0 and rise by one per field in declaration order, so no two fields share a
     * value.
     */
    public static final int il11Ill = 0;
    public static final int ll1il = 1;
    public static final int iiiliii = 2;
    public static final int liiiIl = 3;
    public static final int I111l = 4;
    public static final int ll11I11 = 5;
    public static final int IlI1l = 6;
    public static final int llI1 = 7;
    public static final int l1iI = 8;
    public static final int lilI111II = 9;
    public static final int Ii1il1i = 10;
    public static final int I1Ii = 11;
    public static final int Ill1i1lll = 12;
    public static final int llil1I11ii = 13;
    public static final int iiI1iiI1 = 14;
    public static final int il1ll1l = 15;
    public static final int ill11l = 16;
    public static final int il1ili = 17;
    public static final int iI1I = 18;
    public static final int I11I = 19;
    public static final int ii1iIIil = 20;
    public static final int l1i1Ii = 21;
    public static final int ll1i1 = 22;
    public static final int II1liI111 = 23;
    public static final int II1iIilil = 24;
    public static final int Ill1Il1ii = 25;
    public static final int IIiI1 = 26;
    public static final int lIli = 27;
    public static final int i1IIiiI1I = 28;
    public static final int iiII = 29;
    /**
     * Highest value of the sequence, 30, equal to the number of fields declared before it.
     */
    public static final int l1lIi = 30;
}
