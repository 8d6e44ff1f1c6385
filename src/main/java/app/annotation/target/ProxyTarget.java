/*
 * Class-retained type annotation holding one required Class, which can be given without naming
 * value.
 */
package app.annotation.target;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ProxyTarget {
    Class<?> value();
}
