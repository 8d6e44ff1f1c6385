/*
 * A meta-annotation allowed only on other annotation types, carrying an array of annotation
 * classes. CLASS retention records it in class files, but reflection cannot read it at runtime.
 */
package app.di.annotation;

import dagger.hilt.GeneratesRootInput;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@GeneratesRootInput
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AnnotationAlias {
    Class<? extends Annotation>[] value();
}
