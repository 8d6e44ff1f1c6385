package app.buildinfo;

public final class Utils {

    // Block instantiation
    private Utils() {
    }
}
