/*
 * Runtime method annotation with a required name string and an optional argNames string that
 * defaults to empty.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface MethodName {
    String value();

    String argNames() default "";
}
