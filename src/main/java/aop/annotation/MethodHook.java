/*
 * Runtime-kept method annotation that names a method together with its target type and an int of
 * modifiers, all required.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodHook {
    String name();

    String targetType();

    int modifiers();
}
