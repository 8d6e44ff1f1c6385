/*
 * Annotation for types whose value names another annotation class. With CLASS retention the
 * annotation is written to class files but cannot be read through reflection at runtime.
 */
package app.annotation4;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 绑定注解
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface TypeBinding {
    Class<? extends Annotation> value();
}
