/*
 * Class-retained field annotation whose className and name both default to empty strings, so
 * either can be left out.
 */
package app.annotation.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FieldAlias {
    String className() default "";

    String name() default "";
}
