/*
 * Stand-in for RxHttp's @DefaultDomain (rxhttp.wrapper.annotation.DefaultDomain), under the package
 * the code names: marks the field whose value is the base URL of every relative request path.
 * The stand-in RxHttp class reads that field (HttpConfig.baseUrl) as rxhttp-compiler's output would.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
