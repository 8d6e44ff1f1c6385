/*
 * Declares a final class with no fields, methods or behavior of its own.
 */
package okhttp3.internal.platform;

public final class iIlIii1lI_2 {
}
