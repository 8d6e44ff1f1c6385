/*
 * Stand-in for RxHttp's @Parser (rxhttp.wrapper.annotation.Parser), under the package the code
 * names: rxhttp-compiler makes asXxx(Class) methods on RxHttp for the annotated parser (name "Response":
 * asResponse, asResponseList and one per wrapper, asResponseBasePagingBean). The stand-in RxHttp class
 * has them written out.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();

    Class<?>[] wrappers() default {};
}
