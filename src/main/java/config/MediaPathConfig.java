/*
 * How picked media paths are handed to the image loader: as they are (useRawPath) or as file URIs.
 * The picker gives real file paths, so they go as file URIs.
 */
package config;

public class MediaPathConfig {
    public static boolean useRawPath = false;
}
