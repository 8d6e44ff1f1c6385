/*
 * Marks a type with an alias annotation and its component scope annotations, kept in class files
 * but not at run time.
 */
package app.annotation3;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ComponentDefinition {
    Class<? extends Annotation> alias();

    Class<? extends Annotation>[] defineComponentScopes();
}
