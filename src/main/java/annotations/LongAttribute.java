/*
 * Declares a runtime-retained annotation holding one long, allowed on methods, fields and types,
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
public @interface LongAttribute {
    // Has no default, so every use must supply it, as in @LongAttribute(5L).
    long value();
}
