/*
 * Marker annotation with no members, kept only in source and dropped at compile time.
 */
package dagger.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface llI1_2 { }
