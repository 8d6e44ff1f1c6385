/*
 * Class-retained type annotation with a required name and an optional array of classes, empty by
 * default.
 */
package app.annotation.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ClassBinding {
    String name();

    Class<?>[] wrappers() default {};
}
