/*
 * Describes a method by keeping its name, declaring type, reflective Method, return type and
 * parameter names. The constructor wraps the declaring type name in a liIiii1ll_2 and splits the
 * comma-separated parameter names. getModifiers and li11l read the Method on every call, and li11l
 * converts each parameter class through IIl1ll1II_2.illll. toString combines all of these into a
 * signature string.
 */
package org.aspectj.internal.lang.reflect;

import iI1il.IIII_2;
import iI1il.IIl1ll1II_2;
import iI1il.ilI1Il1_2;
import iI1il.lii1I_2;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

public class I1Iili1iI_2 implements IIII_2 {
    private final String illll;
    private String[] IIlIil = new String[0];
    private final ilI1Il1_2 llI1;
    private final Method l1I11iil11;
    private final lii1I_2 li11l;

    protected I1Iili1iI_2(String name,
                                  String declaringTypeName, Method method,
                                  lii1I_2 returnType, String parameterNames) {
        this.illll = name;
        this.llI1 = new liIiii1ll_2(declaringTypeName);
        this.l1I11iil11 = method;
        this.li11l = returnType;
        this.IIlIil = llI1(parameterNames);
    }

    // Splits a comma-separated list of parameter names
    private String[] llI1(String parameterNames) {
        StringTokenizer strTok = new StringTokenizer(parameterNames,",");
        int numParams = strTok.countTokens();
        String[] pnames = new String[numParams];
        for (int i = 0; i < pnames.length; i++) {
            pnames[i] = strTok.nextToken().trim();
        }
        return pnames;
    }

    @Override
    public int getModifiers() {
        return l1I11iil11.getModifiers();
    }

    @Override
    public String getName() {
        return illll;
    }

    @Override
    public String[] getParameterNames() {
        // Returns the stored array itself, so changes made by a caller show up in this object.
        return IIlIil;
    }

    @Override
    public lii1I_2 illll() {
        return li11l;
    }

    @Override
    public ilI1Il1_2 l1I11iil11() {
        return llI1;
    }

    @Override
    public lii1I_2<?>[] li11l() {
        // Builds a new array on every call from the Method's current parameter classes.
        Class[] paramTypes = l1I11iil11.getParameterTypes();
        lii1I_2[] ret = new lii1I_2[paramTypes.length];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = IIl1ll1II_2.illll(paramTypes[i]);
        }
        return ret;
    }

    @Override
    public String toString() {
        // Produces name(T1 p1,T2 p2) : D, where each Ti is getName of a converted parameter type
        // and D is illll() of the declaring type. A name is appended only where the parameter-name
        // array has a non-null entry at that index. Example: run with one parameter named n gives
        // "run(" + type name + " n) : " + D.
        StringBuffer sb = new StringBuffer();
        sb.append(getName());
        sb.append("(");
        lii1I_2<?>[] parameterTypes = li11l();
        for (int j = 0; j < parameterTypes.length; j++) {
            sb.append(parameterTypes[j].getName());
            if (IIlIil != null && IIlIil[j] != null) {
                sb.append(" ");
                sb.append(IIlIil[j]);
            }
            if ((j+1) < parameterTypes.length) sb.append(",");
        }
        sb.append(") : ").append(l1I11iil11().illll());
        return sb.toString();
    }
}
