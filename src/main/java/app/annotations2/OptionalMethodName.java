/*
 * Runtime method annotation whose value and argNames are both optional and default to empty
 * strings.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionalMethodName {
    String value() default "";

    String argNames() default "";
}
