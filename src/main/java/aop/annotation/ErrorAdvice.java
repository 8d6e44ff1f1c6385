/*
 * Runtime-kept method annotation pairing a pointcut with an isError flag and a message, all
 * required.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ErrorAdvice {
    String pointcut();

    boolean isError();

    String message();
}
