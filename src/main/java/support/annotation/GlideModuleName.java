/*
 * Type annotation holding a name string that defaults to GlideApp. Its CLASS retention hides it
 * from runtime reflection.
 */
package support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface GlideModuleName {
    String glideName() default "GlideApp";
}
