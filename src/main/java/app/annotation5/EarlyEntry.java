/*
 * Annotation holding an early entry point name, kept in class files but not visible to runtime
 * reflection.
 */
package app.annotation5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Records the name of an early entry point.
 */
@Retention(RetentionPolicy.CLASS)
public @interface EarlyEntry {
    String earlyEntryPoint();
}
