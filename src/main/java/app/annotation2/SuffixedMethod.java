/*
 * Marks a method with an optional name suffix; source retention means the mark is gone once the
 * code is compiled.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface SuffixedMethod {
    String ifNameSuffix() default "";
}
