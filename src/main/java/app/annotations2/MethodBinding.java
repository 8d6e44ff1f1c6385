/*
 * Runtime method annotation holding a required string and a class array that defaults to just
 * Object.class.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodBinding {
    String value();

    Class[] interfaces() default {Object.class};
}
