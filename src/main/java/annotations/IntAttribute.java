/*
 * Declares a runtime-retained annotation holding one int, allowed on methods, fields and types,
 * and itself annotated with meta.TargetMarker.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@meta.TargetMarker
public @interface IntAttribute {
    // No default exists, so each use gives a number, as in @IntAttribute(3).
    int value();
}
