/*
 * Type annotation listing classes, retained at runtime so that reflection can read its value
 * array.
 */
package support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TypeAdapters {
    Class<?>[] value();
}
