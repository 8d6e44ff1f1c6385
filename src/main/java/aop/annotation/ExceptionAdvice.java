/*
 * Runtime-kept method annotation carrying a pointcut string and an exception type name, both
 * required because neither has a default.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExceptionAdvice {
    String pointcut();

    String exceptionType();
}
