/*
 * Runtime-kept method annotation holding three required strings: an annotation name, a pattern and
 * a kind.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodAdvice {
    String annotation();

    String pattern();

    String kind();
}
