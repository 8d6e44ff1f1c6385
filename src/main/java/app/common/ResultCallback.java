/*
 * Reports a status as an int code with a message.
 */
package app.common;

public interface ResultCallback {
    void onStatus(int code, String message);
}
