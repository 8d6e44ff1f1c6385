/*
 * Runtime method annotation with the same shape as MethodName: a required value plus argNames,
 * empty by default.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface ArgNamedMethod {
    String value();

    String argNames() default "";
}
