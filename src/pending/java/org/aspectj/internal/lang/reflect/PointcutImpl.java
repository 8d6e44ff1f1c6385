/*
 * Describes a pointcut by keeping its name, pointcut expression, reflective Method, declaring type
 * and parameter names. The constructor wraps the expression string in a PointcutExpressionImpl and
 * splits the comma-separated parameter names. getModifiers and getParameterTypes read the Method on
 * every call, and getParameterTypes converts each parameter class through AjTypeSystem.getAjType.
 * toString combines all of these into a signature string.
 */
package org.aspectj.internal.lang.reflect;

import org.aspectj.lang.reflect.AjType;
import org.aspectj.lang.reflect.AjTypeSystem;
import org.aspectj.lang.reflect.Pointcut;
import org.aspectj.lang.reflect.PointcutExpression;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

public class PointcutImpl implements Pointcut {
    private final String name;
    private String[] parameterNames = new String[0];
    private final PointcutExpression pc;
    private final Method baseMethod;
    private final AjType declaringType;

    protected PointcutImpl(String name,
                           String pc, Method method,
                           AjType declaringType, String parameterNames) {
        this.name = name;
        this.pc = new PointcutExpressionImpl(pc);
        this.baseMethod = method;
        this.declaringType = declaringType;
        this.parameterNames = splitOnComma(parameterNames);
    }

    // Splits a comma-separated list of parameter names
    private String[] splitOnComma(String parameterNames) {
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
        return baseMethod.getModifiers();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String[] getParameterNames() {
        // Returns the stored array itself, so changes made by a caller show up in this object.
        return parameterNames;
    }

    @Override
    public AjType getDeclaringType() {
        return declaringType;
    }

    @Override
    public PointcutExpression getPointcutExpression() {
        return pc;
    }

    @Override
    public AjType<?>[] getParameterTypes() {
        // Builds a new array on every call from the Method's current parameter classes.
        Class[] paramTypes = baseMethod.getParameterTypes();
        AjType[] ret = new AjType[paramTypes.length];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = AjTypeSystem.getAjType(paramTypes[i]);
        }
        return ret;
    }

    @Override
    public String toString() {
        // Produces name(T1 p1,T2 p2) : D, where each Ti is getName of a converted parameter type
        // and D is asString() of the pointcut expression. A name is appended only where the
        // parameter-name array has a non-null entry at that index. Example: run with one parameter
        // named n gives "run(" + type name + " n) : " + D.
        StringBuffer sb = new StringBuffer();
        sb.append(getName());
        sb.append("(");
        AjType<?>[] parameterTypes = getParameterTypes();
        for (int j = 0; j < parameterTypes.length; j++) {
            sb.append(parameterTypes[j].getName());
            if (parameterNames != null && parameterNames[j] != null) {
                sb.append(" ");
                sb.append(parameterNames[j]);
            }
            if ((j+1) < parameterTypes.length) sb.append(",");
        }
        sb.append(") : ").append(getPointcutExpression().asString());
        return sb.toString();
    }
}
