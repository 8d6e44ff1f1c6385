/*
 * Class-retained type annotation with one required methodName, which reflection cannot see at run
 * time.
 */
package app.annotation.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface MethodBinding {
    String methodName();
}
