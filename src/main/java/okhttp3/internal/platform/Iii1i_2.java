/*
 * Declares a final class with no fields, methods or behavior of its own.
 */
package okhttp3.internal.platform;

public final class Iii1i_2 {
}
