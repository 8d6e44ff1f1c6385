/*
 * Parameter annotation kept at run time, so reflection can read its label; the label is empty
 * unless one is given.
 */
package app.annotation.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamLabel {

    /** @return the label to use */
    String value() default "";
}
