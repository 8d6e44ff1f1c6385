/*
 * Runtime method annotation holding a required value and an argNames string that stays empty
 * unless set.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface NamedMethod {
    String value();

    String argNames() default "";
}
