/*
 * Marks a method with a class reference that is kept in class files but not visible to runtime
 * reflection.
 */
package support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface MethodTarget {

	Class<?> value();
}
