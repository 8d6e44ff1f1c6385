/*
 * An annotation with no members; the default retention keeps it out of runtime reflection.
 */
package app.di.annotation;

public @interface MarkerAnnotation {}
