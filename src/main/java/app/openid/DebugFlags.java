/*
 * Process-wide static switches, both false by default and writable from anywhere.
 */
package app.openid;

public class DebugFlags {
    public static boolean debugMode = false;
    public static boolean testMode = false;

    public DebugFlags() {
    }
}
