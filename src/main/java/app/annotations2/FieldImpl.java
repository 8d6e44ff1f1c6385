/*
 * Runtime field annotation with a required string and a defaultImpl class that defaults to
 * FieldImpl itself, since an annotation member cannot default to null.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface FieldImpl {
    String value();

    Class defaultImpl() default FieldImpl.class;
}
