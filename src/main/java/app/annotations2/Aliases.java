/*
 * Runtime annotation with no @Target, so any declaration may carry it; value defaults to one empty
 * string.
 */
package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Aliases {
    String[] value() default {""};
}
