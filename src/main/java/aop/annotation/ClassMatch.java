/*
 * Runtime-kept method annotation giving a target type pattern, parent types and an isExtends flag;
 * it has no defaults.
 */
package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMatch {
    String targetTypePattern();

    String parentTypes();

    boolean isExtends();
}
