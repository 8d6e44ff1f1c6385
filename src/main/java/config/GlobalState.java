package config;

/** A process-wide switch; the making screen turns it off when it opens. */
public class GlobalState {
    public static boolean isEnabled = true;
}
